/*
 * Stores a show as a Room table row and turns it back into the unified Show model. Hero images and
 * the trailer are flattened into columns of this table, while Room skips the poster and still
 * image lists. A row read from the database therefore carries empty lists for them unless a caller
 * assigns them afterwards. toShow maps each nested entity to its model counterpart.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.Show

/**
 * Both hero images use the same entity type, so their different embed prefixes keep the two sets
 * of columns apart in this table.
 */
@Entity
data class ShowEntity(
    @PrimaryKey val showEntityId: String,
    val slug: String,
    val legacySlug: String?,
    val title: String,
    val description: String?,
    val vistaHoCodes: List<String>,
    val headline: String?,
    @Embedded(prefix = "landscapeimage_") val landscapeHeroImage: AccessibleCloudinaryImageEntity?,
    @Embedded(prefix = "portraitimage_") val portraitHeroImage: AccessibleCloudinaryImageEntity?,
    @Ignore var posterImages: List<AccessibleCloudinaryImageEntity>?,
    @Ignore var additionalStillImages: List<AccessibleCloudinaryImageEntity>?,
    @Embedded(prefix = "showtrailer_") val trailer: TrailerEntity?,
    val runtimeMinutes: Int?,
    val nationalReleaseDateUtc: String?,
    val certification: String?,
    val actors: List<String>?,
    val directors: List<String>?,
    val presentation: String,
) {
    constructor(
        showEntityId: String,
        slug: String,
        legacySlug: String?,
        title: String,
        description: String?,
        vistaHoCodes: List<String>,
        headline: String?,
        landscapeHeroImage: AccessibleCloudinaryImageEntity?,
        portraitHeroImage: AccessibleCloudinaryImageEntity?,
        trailer: TrailerEntity?,
        runtimeMinutes: Int?,
        nationalReleaseDateUtc: String?,
        certification: String?,
        actors: List<String>?,
        directors: List<String>?,
        presentation: String,
    ) : this(
        showEntityId,
        slug,
        legacySlug,
        title,
        description,
        vistaHoCodes,
        headline,
        landscapeHeroImage,
        portraitHeroImage,
        emptyList(),
        emptyList(),
        trailer,
        runtimeMinutes,
        nationalReleaseDateUtc,
        certification,
        actors,
        directors,
        presentation,
    )

    /**
     * showEntityId and presentation are not passed on, and a null image, list or trailer stays
     * null in the Show.
     */
    fun toShow(): Show = Show(
        slug,
        legacySlug,
        title,
        description,
        vistaHoCodes,
        headline,
        landscapeHeroImage?.toAccessibleCloudinaryImage(),
        portraitHeroImage?.toAccessibleCloudinaryImage(),
        posterImages?.map { it.toAccessibleCloudinaryImage() },
        additionalStillImages?.map { it.toAccessibleCloudinaryImage() },
        trailer?.toTrailer(),
        runtimeMinutes,
        nationalReleaseDateUtc,
        certification,
        actors,
        directors
    )
}
