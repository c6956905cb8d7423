/*
 * Models a cinema as parsed by Gson from JSON and turns it into a CinemaEntity for local storage.
 * Gson fills each field by its serialized name. toCinemaEntity then copies the fields across,
 * changes the status to its ordinal and the nested bar and time zone to their entity forms, and
 * adds the market-with-cinema entity id passed in by the caller.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.CinemaEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cinema(
    @SerializedName("id")
    val id: String,
    @SerializedName("loyaltyCinemaId")
    val loyaltyCinemaId: String?,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: Status,
    @SerializedName("timeZoneName")
    val timeZoneName: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("street1")
    val street1: String,
    @SerializedName("street2")
    val street2: String?,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("heroImageUrl")
    val heroImageUrl: String,
    @SerializedName("googleMapsUrl")
    val googleMapsUrl: String?,
    @SerializedName("appleMapsUrl")
    val appleMapsUrl: String?,
    @SerializedName("attachedBar")
    val attachedBar: AttachedBar?,
    @SerializedName("isClosedCaptioningAvailable")
    val isClosedCaptioningAvailable: Boolean,
    @SerializedName("isDescriptiveAudioAvailable")
    val isDescriptiveAudioAvailable: Boolean,
    @SerializedName("isAssistedListeningAvailable")
    val isAssistedListeningAvailable: Boolean,
    @SerializedName("timeZone")
    val timeZone: TimeZone?
): Serializable {

    /**
     * Arguments are positional, so their order must match CinemaEntity's constructor. A null
     * attachedBar or timeZone stays null rather than becoming an empty entity.
     */
    fun toCinemaEntity(marketWithCinemaEntityId: String): CinemaEntity {
        return CinemaEntity(
            id,
            loyaltyCinemaId,
            slug,
            name,
            status.ordinal,
            timeZoneName,
            latitude,
            longitude,
            street1,
            street2,
            city,
            state,
            postalCode,
            phone,
            email,
            heroImageUrl,
            googleMapsUrl,
            appleMapsUrl,
            attachedBar?.toAttachedBarEntity(),
            isClosedCaptioningAvailable,
            isDescriptiveAudioAvailable,
            isAssistedListeningAvailable,
            timeZone?.toTimeZoneEntity(),
            marketWithCinemaEntityId
        )
    }

    /**
     * Statuses are stored by ordinal: OPEN is 0, CLOSED 1, PREOPEN 2, PREOPEN_CLOSED 3 and UNKNOWN
     * 4. Reordering or inserting constants would change what already stored rows mean.
     */
    enum class Status {
        @SerializedName("OPEN")
        OPEN,
        @SerializedName("CLOSED")
        CLOSED,
        /**
         * The JSON value PRE_OPEN differs from the constant name, so only this annotation lets
         * Gson match it; the same holds for PRE_OPEN_CLOSED below.
         */
        @SerializedName("PRE_OPEN")
        PREOPEN,
        @SerializedName("PRE_OPEN_CLOSED")
        PREOPEN_CLOSED,
        @SerializedName("UNKNOWN")
        UNKNOWN
    }
}
