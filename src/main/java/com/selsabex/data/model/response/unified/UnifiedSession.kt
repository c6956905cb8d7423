/*
 * Holds one showtime session as decoded by Gson from a JSON response, with its sale status and
 * ticketing experience decoded into the nested enums. toUnifiedSessionEntity copies every field
 * into a UnifiedSessionEntity for persistence and attaches the caller's schedule id. Nullable list
 * and enum fields get fallback values during that copy.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.UnifiedSessionEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sessionAttributeSlugs and ticketingExperience are the only properties declared nullable, and
 * they are the two that toUnifiedSessionEntity gives fallbacks.
 */
data class UnifiedSession(
    @SerializedName("cinemaId")
    val cinemaId: String,

    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("presentationSlug")
    val presentationSlug: String,

    @SerializedName("legacySlug")
    val legacySlug: String,

    @SerializedName("status")
    val status: Status,

    @SerializedName("businessDateClt")
    val businessDateClt: String,

    @SerializedName("showTimeClt")
    val showTimeClt: String,

    @SerializedName("cinemaTimeZoneName")
    val cinemaTimeZoneName: String,

    @SerializedName("showTimeUtc")
    val showTimeUtc: String,

    @SerializedName("ticketTypesLoyaltyCount")
    val ticketTypesLoyaltyCount: Int,

    @SerializedName("ticketTypesVoucherCount")
    val ticketTypesVoucherCount: Int,

    @SerializedName("ticketTypesNormalCount")
    val ticketTypesNormalCount: Int,

    @SerializedName("reservedSeating")
    val reservedSeating: Boolean,

    @SerializedName("screenNumber")
    val screenNumber: String,

    @SerializedName("formatSlug")
    val formatSlug: String,

    @SerializedName("isClosedCaptioningAvailable")
    val isClosedCaptioningAvailable: Boolean,

    @SerializedName("isDescriptiveAudioAvailable")
    val isDescriptiveAudioAvailable: Boolean,

    @SerializedName("isAssistedListeningAvailable")
    val isAssistedListeningAvailable: Boolean,

    @SerializedName("sessionAttributeSlugs")
    val sessionAttributeSlugs: List<String>?,

    @SerializedName("recognitionIds")
    val recognitionIds: List<String>,

    @SerializedName("agePolicySlug")
    val agePolicySlug: String,

    @SerializedName("isHidden")
    val isHidden: Boolean,

    @SerializedName("ticketingExperience")
    val ticketingExperience: TicketingExperience?
) : Serializable {


    // Stored rows hold the ordinal, so reordering or inserting constants changes which status
    // existing rows decode to; append new constants at the end.
    enum class Status {
        @SerializedName("ONSALE")
        ONSALE,

        @SerializedName("NOTONSALE")
        NOTONSALE,

        /**
         * The JSON string SOLDOUT maps to the constant SOLD_OUT, so code comparing the enum name
         * with the wire string will not match here.
         */
        @SerializedName("SOLDOUT")
        SOLD_OUT,

        @SerializedName("PAST")
        PAST,

        @SerializedName("UNKNOWN")
        UNKNOWN
    }

    // The value string equals each constant's JSON name and is what gets persisted, so it must
    // stay in step with the SerializedName annotation.
    enum class TicketingExperience(val value: String) : Serializable {
        @SerializedName("DEFAULT")
        DEFAULT("DEFAULT"),

        @SerializedName("ALL_AGES")
        ALL_AGES("ALL_AGES"),

        @SerializedName("KID_FRIENDLY")
        KID_FRIENDLY("KID_FRIENDLY"),

        @SerializedName("BABY_DAY")
        BABY_DAY("BABY_DAY"),

        @SerializedName("SENSORY_FRIENDLY")
        SENSORY_FRIENDLY("SENSORY_FRIENDLY"),

        @SerializedName("ALAMO_FOR_ALL")
        ALAMO_FOR_ALL("ALAMO_FOR_ALL");

        /**
         * Four of the six constants count as child experiences; DEFAULT and the last constant fall
         * through to false, as would any constant added later.
         */
        fun isChildTicketingExperience(): Boolean = when (this) {
            ALL_AGES -> true
            KID_FRIENDLY -> true
            SENSORY_FRIENDLY -> true
            BABY_DAY -> true
            else -> false
        }
    }

    // The entity stores the status as its ordinal and the ticketing experience as its raw value.
    fun toUnifiedSessionEntity(marketScheduleEntityId: String): UnifiedSessionEntity {
        // Arguments are positional, so their order must match the entity constructor. A null
        // attribute list is stored as an empty list, and a null experience is stored as an empty
        // string.
        return UnifiedSessionEntity(
            cinemaId,
            sessionId,
            presentationSlug,
            legacySlug,
            status.ordinal,
            businessDateClt,
            showTimeClt,
            cinemaTimeZoneName,
            showTimeUtc,
            ticketTypesLoyaltyCount,
            ticketTypesVoucherCount,
            ticketTypesNormalCount,
            reservedSeating,
            screenNumber,
            formatSlug,
            isClosedCaptioningAvailable,
            isDescriptiveAudioAvailable,
            isAssistedListeningAvailable,
            sessionAttributeSlugs ?: listOf(),
            recognitionIds,
            agePolicySlug,
            isHidden,
            ticketingExperience?.value ?: "",
            marketScheduleEntityId
        )
    }
}
