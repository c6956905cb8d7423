/*
 * Models a queue's state as read from JSON with Gson, where presentation slugs may also arrive
 * under the filmSlugs key. Callers turn the raw status string into a QueueStatus through
 * currentQueueStatus. They store the data through toQueueInfoEntity, which builds a
 * QueueInfoEntity tied to a market schedule id. The polling intervals are plain Long seconds with
 * no null case, unlike the other fields.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.QueueInfoEntity
import com.google.gson.annotations.SerializedName

data class QueueInfo(
    // Queue Info
    @SerializedName("queueId") val queueId: String?,
    @SerializedName("queueStatus") val queueStatus: String?,
    @SerializedName("queueMessage") val queueMessage: String?,
    @SerializedName("marketId") val marketId: String?,
    @SerializedName(value = "presentationSlugs", alternate = ["filmSlugs"]) val presentationSlugs: List<String>?,
    @SerializedName("activeDateTimeUtc") val activeDateTimeUtc: String?,
    @SerializedName("activeMessage") val activeMessage: String?,
    @SerializedName("eventDateTimeUtc") val eventDateTimeUtc: String?,
    @SerializedName("eventMessage") val eventMessage: String?,
    @SerializedName("queuePollingIntervalSeconds") val queuePollingIntervalSeconds: Long,
    @SerializedName("memberPollingIntervalSeconds") val memberPollingIntervalSeconds: Long
) {
    /**
     * Compares the raw string exactly, case included, against each constant's status. Null,
     * "queueing" or any unlisted value gives UNKNOWN, and so does the literal "UNKNOWN", through
     * the else branch.
     */
    fun currentQueueStatus(): QueueStatus {
        return when (queueStatus) {
            QueueStatus.DORMANT.status -> QueueStatus.DORMANT
            QueueStatus.PROCESSING.status -> QueueStatus.PROCESSING
            QueueStatus.QUEUEING.status -> QueueStatus.QUEUEING
            QueueStatus.SHUTDOWN.status -> QueueStatus.SHUTDOWN
            else -> QueueStatus.UNKNOWN
        }
    }

    /**
     * Null id, status, market and slugs are stored as empty values; messages and times stay
     * nullable. marketScheduleEntityId links the stored row to its market schedule.
     */
    fun toQueueInfoEntity(marketScheduleEntityId: String): QueueInfoEntity = QueueInfoEntity(
        queueId = queueId.orEmpty(),
        queueStatus = queueStatus.orEmpty(),
        queueMessage = queueMessage,
        marketId = marketId.orEmpty(),
        presentationSlugs = presentationSlugs.orEmpty(),
        activeDateTimeUtc = activeDateTimeUtc,
        activeMessage = activeMessage,
        eventDateTimeUtc = eventDateTimeUtc,
        eventMessage = eventMessage,
        queuePollingIntervalSeconds = queuePollingIntervalSeconds,
        memberPollingIntervalSeconds = memberPollingIntervalSeconds,
        marketSchedule = marketScheduleEntityId
    )

    /**
     * currentQueueStatus matches on the status string, not the constant name, so a constant can be
     * renamed without changing how statuses parse.
     */
    enum class QueueStatus(val status: String) {
        DORMANT("DORMANT"),
        UNKNOWN("UNKNOWN"),
        QUEUEING("QUEUEING"),
        PROCESSING("PROCESSING"),
        SHUTDOWN("SHUTDOWN")
    }
}
