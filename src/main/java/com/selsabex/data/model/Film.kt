/*
 * Describes a film as it arrives from JSON and derives three things from it: a spoken summary for
 * accessibility, a banner image URL and the trailer source to play. It also converts itself into a
 * FilmEntity for storage. The localized text for the summary comes from the Repository passed in,
 * and no state is kept between calls.
 */
package com.selsabex.data.model

import app.res.StringIds
import com.selsabex.data.model.persistance.entities.FilmEntity
import com.selsabex.data.model.sealedclasses.CloudfareInfo
import com.selsabex.data.model.sealedclasses.VideoProviderInfo
import com.selsabex.data.model.sealedclasses.VimeoInfo
import com.selsabex.data.model.sealedclasses.YoutubeInfo
import com.selsabex.data.repository.Repository
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

/**
 * Implements Serializable so a whole film can be passed where Java serialization is used; the
 * SerializedName annotations pin the three image fields to their JSON keys.
 */
data class Film(
    val headOfficeCode: String?,
    val slug: String?,
    val title: String?,
    val meta: Meta,
    val year: String?,
    val runtimeMinutes: Int?,
    val rating: String?,
    val seriesName: String?,
    val headline: String?,
    val description: String?,
    val poster: String?,
    val stills: List<String>?,
    val trailer: String?,
    val vimeoTrailerUri: String?,
    val cloudflareTrailerUri: String?,
    val director: String?,
    val cast: String?,
    val agePolicyLabel: String?,
    val agePolicy: String?,
    val openingDateClt: String?,
    val isClosedCaptioningAvailable: Boolean,
    val isDescriptiveAudioAvailable: Boolean,
    val isAssistedListeningAvailable: Boolean,
    @SerializedName("trailerImage")
    val trailerImage: String?,
    @SerializedName("landscapeHeroImage")
    val landscapeHeroImage: String?,
    @SerializedName("posterImage")
    val posterImage: String?,
) : Serializable {

    /**
     * Starts with the title, or an empty string when it is null, then appends ". " and a formatted
     * phrase for each of year, rating and runtime that is present. For example, title "Dune", year
     * "2021", no rating and runtime 155 gives "Dune. " plus the year phrase, then ". " plus the
     * runtime phrase. A null title makes the result begin with ". ".
     */
    fun getAccessibilityString(repository: Repository):String {
        var accessibleContentDescription: String = title ?: ""
        year?.let { year ->
            val string = repository.getString(StringIds.year_accessibility_description)
            val value = String.format(string, year)
            accessibleContentDescription += ". $value"
        }
        rating?.let { rating ->
            val string = repository.getString(StringIds.rating_accessibility_description)
            val value = String.format(string, rating)
            accessibleContentDescription += ". $value"
        }
        runtimeMinutes?.let { runtime ->
            val string = repository.getString(StringIds.runtime_minutes_accessibility)
            // The runtime is formatted as text, so the resource's placeholder must accept a
            // string.
            val value = String.format(string, runtime.toString())
            accessibleContentDescription += ". $value"
        }
        return accessibleContentDescription
    }
    /**
     * Falls back from trailerImage to the first still, then to "". Only null triggers the
     * fallback, so an empty trailerImage is returned as it is.
     */
    val bannerUrl: String
        get() = trailerImage
            ?: stills?.firstOrNull()
            ?: ""

    /**
     * Chooses one trailer source in a fixed order: Cloudflare, then Vimeo, then YouTube. A null or
     * empty URI skips to the next source, and null is returned when none is set.
     */
    val trailerInfo: VideoProviderInfo?
        get() = if (!cloudflareTrailerUri.isNullOrEmpty()) {
            CloudfareInfo(cloudflareTrailerUri, false, 0L, 0, false)
        } else {
            if (!vimeoTrailerUri.isNullOrEmpty()) {
                VimeoInfo(vimeoTrailerUri, false)
            } else {
                if (!trailer.isNullOrEmpty()) {
                    YoutubeInfo(trailer, false, 0, false)
                } else {
                    null
                }
            }
        }
    /**
     * Each call makes a new random id, so converting the same film twice gives two distinct
     * entities. Most nullable strings become "", while a few fields stay nullable.
     */
    fun toFilmEntity(upcomingBookingId: String?, showtimeId: String?) = FilmEntity(
        filmEntityId = UUID.randomUUID().toString(),
        headOfficeCode = headOfficeCode.orEmpty(),
        slug = slug.orEmpty(),
        title = title.orEmpty(),
        meta = meta,
        year = year.orEmpty(),
        runtimeMinutes = runtimeMinutes,
        rating = rating.orEmpty(),
        seriesName = seriesName,
        headline = headline,
        filmDescription = description,
        poster = poster.orEmpty(),
        stills = stills.orEmpty(),
        trailer = trailer.orEmpty(),
        vimeoTrailerUri = vimeoTrailerUri.orEmpty(),
        cloudflareTrailerUri = cloudflareTrailerUri.orEmpty(),
        director = director.orEmpty(),
        cast = cast.orEmpty(),
        agePolicyLabel = agePolicyLabel,
        agePolicy = agePolicy,
        openingDateClt = openingDateClt,
        isClosedCaptioningAvailable = isClosedCaptioningAvailable,
        isDescriptiveAudioAvailable = isDescriptiveAudioAvailable,
        isAssistedListeningAvailable = isAssistedListeningAvailable,
        upcomingBooking = upcomingBookingId,
        trailerImage = trailerImage.orEmpty(),
        landscapeHeroImage = landscapeHeroImage.orEmpty(),
        posterImage = posterImage.orEmpty(),
        showtime = showtimeId,
    )

}
