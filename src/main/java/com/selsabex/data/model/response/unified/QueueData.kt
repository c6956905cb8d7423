/*
 * Holds a queue's state as read by Gson from JSON, maps its raw status text onto a fixed enum, and
 * copies every field into a persistence entity linked to a market schedule. Most fields are
 * nullable; the slug list and both polling intervals are not.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.QueueDataEntity
import com.google.gson.annotations.SerializedName

data class QueueData(
    @SerializedName("queueId") val queueId: String?,
    @SerializedName("queueStatus") val queueStatus: String?,
    @SerializedName("queueMessage") val queueMessage: String?,
    @SerializedName("marketId") val marketId: String?,
    @SerializedName("presentationSlugs") val presentationSlugs: List<String>,
    @SerializedName("activeDateTimeUtc") val activeDateTimeUtc: String?,
    @SerializedName("activeMessage") val activeMessage: String?,
    @SerializedName("eventDateTimeUtc") val eventDateTimeUtc: String?,
    @SerializedName("eventMessage") val eventMessage: String?,
    @SerializedName("queuePollingIntervalSeconds") val queuePollingIntervalSeconds: Long,
    @SerializedName("memberPollingIntervalSeconds") val memberPollingIntervalSeconds: Long
) {
    /**
     * Each constant's status string equals its name, and UNKNOWN is the fallback for unrecognised
     * text.
     */
    enum class QueueStatus(val status: String) {
        DORMANT("DORMANT"),
        UNKNOWN("UNKNOWN"),
        QUEUEING("QUEUEING"),
        PROCESSING("PROCESSING"),
        SHUTDOWN("SHUTDOWN")
    }

    /**
     * Compares the raw string case-sensitively against each known status, so "queueing" or a null
     * status yields UNKNOWN rather than an error.
     */
    fun currentQueueStatus(): QueueStatus = when (queueStatus) {
        QueueStatus.DORMANT.status -> QueueStatus.DORMANT
        QueueStatus.PROCESSING.status -> QueueStatus.PROCESSING
        QueueStatus.QUEUEING.status -> QueueStatus.QUEUEING
        QueueStatus.SHUTDOWN.status -> QueueStatus.SHUTDOWN
        else -> QueueStatus.UNKNOWN
    }

    /**
     * Fields are passed positionally in declaration order, with the schedule id appended last.
     */
    fun toQueueDataEntity(marketScheduleEntityId: String): QueueDataEntity =
        QueueDataEntity(
            queueId,
            queueStatus,
            queueMessage,
            marketId,
            presentationSlugs,
            activeDateTimeUtc,
            activeMessage,
            eventDateTimeUtc,
            eventMessage,
            queuePollingIntervalSeconds,
            memberPollingIntervalSeconds,
            marketScheduleEntityId
        )
}
