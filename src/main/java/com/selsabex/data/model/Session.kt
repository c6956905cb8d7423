/*
 * Holds one showtime session as read by Gson and turns it into a SessionEntity for storage. The
 * JSON key cinemaId fills theaterId. toSessionEntity replaces each null string or list with an
 * empty one, copies counts and flags as they are, adds the caller's showtime id and stores the
 * ticketing experience as its string value. The nested enum names the ticketing experiences and
 * sorts them into child-oriented or not.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.SessionEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Session(
    @SerializedName("cinemaId") val theaterId: String?,
    val sessionId: String?,
    val filmHeadOfficeCode: String?,
    val filmSlug: String?,
    val filmName: String?,
    val status: String?,
    val businessDateClt: String?,
    val showTimeClt: String?,
    val cinemaTimeZoneName: String?,
    val showTimeUtc: String?,
    val ticketTypesLoyaltyCount: Int,
    val ticketTypesVoucherCount: Int,
    val ticketTypesNormalCount: Int,
    val reservedSeating: Boolean,
    val attributes: List<String>?,
    val isClosedCaptioningAvailable: Boolean,
    val isDescriptiveAudioAvailable: Boolean,
    val isAssistedListeningAvailable: Boolean,
    @SerializedName("recognitionIds") val recognitionIds: List<String>?,
    @SerializedName("ticketingExperience") val ticketingExperience: TicketingExperience?
) : Serializable {
    /**
     * Because of orEmpty, the entity never gets null for these strings and lists. For example, a
     * null ticketingExperience becomes an empty string. showtimeId comes only from the argument,
     * not from this session, and goes into the entity's showtime field.
     */
    fun toSessionEntity(showtimeId: String) = SessionEntity(
        theaterId = theaterId.orEmpty(),
        sessionId = sessionId.orEmpty(),
        filmHeadOfficeCode = filmHeadOfficeCode.orEmpty(),
        filmSlug = filmSlug.orEmpty(),
        filmName = filmName.orEmpty(),
        status = status.orEmpty(),
        businessDateClt = businessDateClt.orEmpty(),
        showTimeClt = showTimeClt.orEmpty(),
        cinemaTimeZoneName = cinemaTimeZoneName.orEmpty(),
        showTimeUtc = showTimeUtc.orEmpty(),
        ticketTypesLoyaltyCount = ticketTypesLoyaltyCount,
        ticketTypesVoucherCount = ticketTypesVoucherCount,
        ticketTypesNormalCount = ticketTypesNormalCount,
        reservedSeating = reservedSeating,
        attributes = attributes.orEmpty(),
        isClosedCaptioningAvailable = isClosedCaptioningAvailable,
        isDescriptiveAudioAvailable = isDescriptiveAudioAvailable,
        isAssistedListeningAvailable = isAssistedListeningAvailable,
        recognitionIds = recognitionIds.orEmpty(),
        showtime = showtimeId,
        ticketingExperience = ticketingExperience?.value.orEmpty()
    )

    /**
     * Each constant's SerializedName equals its value, so the JSON text, the enum and the stored
     * string all share one spelling.
     */
    enum class TicketingExperience(val value: String) : Serializable {
        @SerializedName("DEFAULT") DEFAULT("DEFAULT"),
        @SerializedName("ALL_AGES") ALL_AGES("ALL_AGES"),
        @SerializedName("KID_FRIENDLY") KID_FRIENDLY("KID_FRIENDLY"),
        @SerializedName("SENSORY_FRIENDLY") SENSORY_FRIENDLY("SENSORY_FRIENDLY"),
        @SerializedName("ALAMO_FOR_ALL") ALAMO_FOR_ALL("ALAMO_FOR_ALL");

        // The when is used as an expression and has no else branch, so a new constant will not
        // compile until it is sorted here.
        val isChildTicketingExperience: Boolean
            get() =
                when (this) {
                    ALL_AGES,
                    KID_FRIENDLY,
                    SENSORY_FRIENDLY -> true
                    DEFAULT, ALAMO_FOR_ALL -> false
                }
    }
}
