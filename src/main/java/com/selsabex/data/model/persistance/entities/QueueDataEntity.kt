/*
 * Stores queue details as a Room table row and turns a loaded row back into the QueueData model.
 * Its nullable text columns match QueueData's nullable fields.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.QueueData

@Entity
data class QueueDataEntity(
    val queueId: String?,
    val queueStatus: String?,
    val queueMessage: String?,
    val marketId: String?,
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
     * Declared in the body, so it is left out of equals, hashCode and copy. A null value on insert
     * lets Room assign the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    var queueDataEntityId: Int? = null

    /**
     * Copies eleven of the twelve columns; marketSchedule stays in the row only.
     */
    fun toQueueData() = QueueData(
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
