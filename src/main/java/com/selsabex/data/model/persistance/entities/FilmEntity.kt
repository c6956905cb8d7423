/*
 * Stores one film as a Room database row and converts it back into the domain Film model. Each row
 * is keyed by filmEntityId. The fields of Meta are stored as columns of the same row. toFilm turns
 * a loaded row into a Film.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.selsabex.data.model.Film
import com.selsabex.data.model.Meta

@Entity
data class FilmEntity(
    @PrimaryKey val filmEntityId: String,
    val headOfficeCode: String,
    val slug: String,
    val title: String,
    @Embedded val meta: Meta,
    val year: String,
    val runtimeMinutes: Int?,
    val rating: String,
    val seriesName: String?,
    val headline: String?,
    val filmDescription: String?,
    val poster: String,
    val stills: List<String>,
    val trailer: String,
    val vimeoTrailerUri: String,
    val cloudflareTrailerUri: String,
    val director: String,
    val cast: String,
    val agePolicyLabel: String?,
    val agePolicy: String?,
    val openingDateClt: String?,
    val isClosedCaptioningAvailable: Boolean,
    val isDescriptiveAudioAvailable: Boolean,
    val isAssistedListeningAvailable: Boolean,
    val upcomingBooking: String?,
    val trailerImage: String,
    val landscapeHeroImage: String,
    val posterImage: String,
    val showtime: String?
) {
    /**
     * Builds a Film from this row's fields. filmEntityId, upcomingBooking and showtime are not
     * passed, so a Film made here lacks them.
     */
    fun toFilm(): Film {
        // The arguments are positional, so their order must follow Film's parameter order.
        // Swapping two fields of the same type still compiles but mixes up their values.
        return Film(
            headOfficeCode,
            slug,
            title,
            meta,
            year,
            runtimeMinutes,
            rating,
            seriesName,
            headline,
            filmDescription,
            poster,
            stills,
            trailer,
            vimeoTrailerUri,
            cloudflareTrailerUri,
            director,
            cast,
            agePolicyLabel,
            agePolicy,
            openingDateClt,
            isClosedCaptioningAvailable,
            isDescriptiveAudioAvailable,
            isAssistedListeningAvailable,
            trailerImage,
            landscapeHeroImage,
            posterImage
        )
    }
}
