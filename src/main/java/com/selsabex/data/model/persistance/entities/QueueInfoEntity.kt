/*
 * Holds queue details for a Room table and maps a stored row to QueueInfo. Unlike QueueDataEntity,
 * queueId, queueStatus and marketId are non-null, so every row must carry them.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.QueueInfo

@Entity
data class QueueInfoEntity(
    val queueId: String,
    val queueStatus: String,
    val queueMessage: String?,
    val marketId: String,
    val presentationSlugs: List<String>,
    val activeDateTimeUtc: String?,
    val activeMessage: String?,
    val eventDateTimeUtc: String?,
    val eventMessage: String?,
    val queuePollingIntervalSeconds: Long,
    val memberPollingIntervalSeconds: Long,
    val marketSchedule: String
) {

    /**
     * Kept outside the constructor, so two rows with equal queue fields compare equal whatever ids
     * Room assigned; null means the row has not been inserted yet.
     */
    @PrimaryKey(autoGenerate = true)
    var queueInfoEntityId: Int? = null

    /**
     * marketSchedule is not passed on to QueueInfo.
     */
    fun toQueueInfo() = QueueInfo(
        queueId = queueId,
        queueStatus = queueStatus,
        queueMessage = queueMessage,
        marketId = marketId,
        presentationSlugs = presentationSlugs,
        activeDateTimeUtc = activeDateTimeUtc,
        activeMessage = activeMessage,
        eventDateTimeUtc = eventDateTimeUtc,
        eventMessage = eventMessage,
        queuePollingIntervalSeconds = queuePollingIntervalSeconds,
        memberPollingIntervalSeconds = memberPollingIntervalSeconds,
    )
}
