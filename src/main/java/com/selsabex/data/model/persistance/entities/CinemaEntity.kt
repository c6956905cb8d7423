/*
 * Stores a cinema as a Room table row and converts it back into the unified Cinema model. Nested
 * attached-bar and time-zone data are flattened into prefixed columns of the same row, and
 * toCinema rebuilds them through their own entity conversions.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.AttachedBar
import com.selsabex.data.model.response.unified.Cinema
import com.selsabex.data.model.response.unified.TimeZone

@Entity
data class CinemaEntity(
    val id: String,
    val loyaltyCinemaId: String?,
    val slug: String,
    val name: String,
    val status: Int,
    val timeZoneName: String,
    val latitude: Double,
    val longitude: Double,
    val street1: String,
    val street2: String?,
    val city: String,
    val state: String,
    val postalCode: String,
    val phone: String?,
    val email: String?,
    val heroImageUrl: String,
    val googleMapsUrl: String?,
    val appleMapsUrl: String?,

    @Embedded(prefix = "attachedbar_") val attachedBar: AttachedBarEntity?,

    val isClosedCaptioningAvailable: Boolean,
    val isDescriptiveAudioAvailable: Boolean,
    val isAssistedListeningAvailable: Boolean,

    @Embedded(prefix = "timezone_") val timeZone: TimeZoneEntity?,

    val marketWithCinema: String
) {
    /**
     * Declared in the body, so Room's generated key stays out of the data class's equals, hashCode
     * and copy; leaving it null lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true) var cinemaEntityId: Int? = null

    /**
     * Maps status by ordinal, so a stored 0 becomes the first Cinema.Status constant and the value
     * must lie within that enum's range; null embedded groups stay null, and marketWithCinema is
     * not carried over.
     */
    fun toCinema(): Cinema = Cinema(
        id = id,
        loyaltyCinemaId = loyaltyCinemaId,
        slug = slug,
        name = name,
        status = Cinema.Status.values()[status],
        timeZoneName = timeZoneName,
        latitude = latitude,
        longitude = longitude,
        street1 = street1,
        street2 = street2,
        city = city,
        state = state,
        postalCode = postalCode,
        phone = phone,
        email = email,
        heroImageUrl = heroImageUrl,
        googleMapsUrl = googleMapsUrl,
        appleMapsUrl = appleMapsUrl,
        attachedBar = attachedBar?.let { attachedBar.toAttachedBar() },
        isClosedCaptioningAvailable = isClosedCaptioningAvailable,
        isDescriptiveAudioAvailable = isDescriptiveAudioAvailable,
        isAssistedListeningAvailable = isAssistedListeningAvailable,
        timeZone = timeZone?.let { timeZone.toTimeZone() }
    )
}
