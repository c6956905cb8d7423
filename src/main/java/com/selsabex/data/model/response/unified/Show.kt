/*
 * Converts a show payload, read by Gson through the SerializedName keys, into the ShowEntity
 * persistence form. toShowEntity copies the scalar and string-list fields unchanged and converts
 * each nested image and trailer object through that object's own converter. It also stores the
 * presentation id it is given on the result. A null nested object or null image list stays null
 * rather than becoming empty.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.ShowEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

    /**
     * slug, title and vistaHoCodes are declared non-null, while every other field is nullable, so
     * a missing key in the payload leaves that field null.
     */
    data class Show(
        @SerializedName("slug")
        val slug: String,
        @SerializedName("legacySlug")
        val legacySlug: String?,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("vistaHoCodes")
        val vistaHoCodes: List<String>,
        @SerializedName("headline")
        val headline: String?,
        @SerializedName("landscapeHeroImage")
        val landscapeHeroImage: AccessibleCloudinaryImage?,
        @SerializedName("portraitHeroImage")
        val portraitHeroImage: AccessibleCloudinaryImage?,
        @SerializedName("posterImages")
        val posterImages: List<AccessibleCloudinaryImage>?,
        @SerializedName("additionalStillImages")
        val additionalStillImages: List<AccessibleCloudinaryImage>?,
        @SerializedName("trailer")
        val trailer: Trailer?,
        @SerializedName("runtimeMinutes")
        val runtimeMinutes: Int?,
        @SerializedName("nationalReleaseDateUtc")
        val nationalReleaseDateUtc: String?,
        @SerializedName("certification")
        val certification: String?,
        @SerializedName("actors")
        val actors: List<String>?,
        @SerializedName("directors")
        val directors: List<String>?
    ) : Serializable {
        /**
         * Every call generates a new random id, so converting the same Show twice produces two
         * entities with different showEntityIds. presentationEntityId is copied into the
         * presentation field without being checked.
         */
        fun toShowEntity(presentationEntityId: String) : ShowEntity {
            // Fresh id shared by the show entity and its image entities
            val showId = UUID.randomUUID().toString()
            // The hero images go through the general converter, which takes no show id. Poster and
            // still images use the show-specific converter and are tied to showId.
            return ShowEntity(
                showEntityId = showId,
                slug = slug,
                legacySlug = legacySlug,
                title = title,
                description = description,
                vistaHoCodes = vistaHoCodes,
                headline = headline,
                landscapeHeroImage = landscapeHeroImage?.toGeneralAccessibleCloudinaryImageEntity(),
                portraitHeroImage = portraitHeroImage?.toGeneralAccessibleCloudinaryImageEntity(),
                posterImages =
                    posterImages?.map {
                        // Posters and stills share one converter, and isPoster is the only thing
                        // that tells them apart once stored. For example, an empty posterImages
                        // list maps to an empty list.
                        it.toShowAccessibleCloudinaryImageEntity(
                            showEntityId = showId,
                            isPoster = true
                        )
                    },
                additionalStillImages =
                    additionalStillImages?.map {
                        // Stills are tagged isPoster = false, so their entities keep the same
                        // showId but stay separate from the posters.
                        it.toShowAccessibleCloudinaryImageEntity(
                            showEntityId = showId,
                            isPoster = false
                        )
                    },
                trailer = trailer?.toTrailerEntity(),
                runtimeMinutes = runtimeMinutes,
                nationalReleaseDateUtc = nationalReleaseDateUtc,
                certification = certification,
                actors = actors,
                directors = directors,
                presentation = presentationEntityId
            )
        }
    }
