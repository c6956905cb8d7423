/*
 * Maps one UnifiedSession to a flat Room row and back: each session field is stored as a column,
 * and toUnifiedSession rebuilds the model by indexing Status.values() with the stored status and
 * parsing ticketingExperience with valueOf.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.UnifiedSession

/**
 * Because status is an ordinal, reordering the UnifiedSession.Status constants changes the meaning
 * of rows already stored; an out-of-range value throws ArrayIndexOutOfBoundsException, and an
 * unknown experience name throws IllegalArgumentException.
 */
@Entity
data class UnifiedSessionEntity(
        val cinemaId: String,
        val sessionId: String,
        val presentationSlug: String,
        val legacySlug: String,
        val status: Int,
        val businessDateClt: String,
        val showTimeClt: String,
        val cinemaTimeZoneName: String,
        val showTimeUtc: String,
        val ticketTypesLoyaltyCount: Int,
        val ticketTypesVoucherCount: Int,
        val ticketTypesNormalCount: Int,
        val reservedSeating: Boolean,
        val screenNumber: String,
        val formatSlug: String,
        val isClosedCaptioningAvailable: Boolean ,
        val isDescriptiveAudioAvailable: Boolean  ,
        val isAssistedListeningAvailable: Boolean  ,
        val sessionAttributeSlugs: List<String> ,
        val recognitionIds: List<String> ,
        val agePolicySlug: String,
        val isHidden: Boolean,
        val ticketingExperience: String,
        val marketSchedule: String
) {
        /**
         * Declared in the body, so the data class equals, hashCode and copy ignore it; it stays
         * null until insert, which lets Room generate the key.
         */
        @PrimaryKey(autoGenerate = true)
        var unifiedSessionEntityId: Int? = null

        // status holds the ordinal of UnifiedSession.Status, ticketingExperience the name of the enum constant
        fun toUnifiedSession() = UnifiedSession(cinemaId, sessionId, presentationSlug, legacySlug,
                UnifiedSession.Status.values()[status], businessDateClt, showTimeClt, cinemaTimeZoneName , showTimeUtc ,
                ticketTypesLoyaltyCount , ticketTypesVoucherCount , ticketTypesNormalCount , reservedSeating ,
                screenNumber , formatSlug , isClosedCaptioningAvailable , isDescriptiveAudioAvailable ,
                isAssistedListeningAvailable , sessionAttributeSlugs , recognitionIds , agePolicySlug ,
                isHidden , UnifiedSession.TicketingExperience.valueOf(ticketingExperience))
}
