/*
 * Holds one showtime session as a Serializable Room row and rebuilds the Session model from it
 * through toSession, the only place where the stored ticketingExperience text is parsed.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.Session
import java.io.Serializable

@Entity
data class SessionEntity(
    val theaterId: String,
    val sessionId: String,
    val filmHeadOfficeCode: String,
    val filmSlug: String,
    val filmName: String,
    val status: String,
    val businessDateClt: String,
    val showTimeClt: String,
    val cinemaTimeZoneName: String,
    val showTimeUtc: String,
    val ticketTypesLoyaltyCount: Int,
    val ticketTypesVoucherCount: Int,
    val ticketTypesNormalCount: Int,
    val reservedSeating: Boolean,
    val attributes: List<String>,
    val isClosedCaptioningAvailable: Boolean,
    val isDescriptiveAudioAvailable: Boolean,
    val isAssistedListeningAvailable: Boolean,
    val recognitionIds: List<String>,
    val showtime: String,
    val ticketingExperience: String,
) : Serializable {
    /**
     * Room generates this key on insert, so it is null until the row is saved; declared in the
     * body, it is ignored by equals, hashCode and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var sessionEntityId: Int? = null

    /**
     * Passes every column except showtime, in declared order; an empty ticketingExperience becomes
     * null, otherwise valueOf needs an exact constant name such as the one stored, or it throws
     * IllegalArgumentException.
     */
    fun toSession(): Session =
        Session(theaterId, sessionId, filmHeadOfficeCode, filmSlug, filmName, status,
            businessDateClt, showTimeClt, cinemaTimeZoneName, showTimeUtc, ticketTypesLoyaltyCount,
            ticketTypesVoucherCount,ticketTypesNormalCount, reservedSeating, attributes,
            isClosedCaptioningAvailable, isDescriptiveAudioAvailable, isAssistedListeningAvailable,
            recognitionIds, if (ticketingExperience.isNotEmpty()) Session.TicketingExperience.valueOf(ticketingExperience) else null
        )
}
