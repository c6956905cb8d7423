/*
 * Describes one film format as read from JSON, with Gson field names set by the annotations, and
 * turns it into a FormatEntity linked to a given market schedule id.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.FormatEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Format(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("vistaSlug")
    val vistaSlug: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("titleTreatmentImage")
    val titleTreatmentImage: AccessibleCloudinaryImage?,
    @SerializedName("heroImage")
    val heroImage: AccessibleCloudinaryImage?
) : Serializable {
    /**
     * Exact, case-sensitive match on slug, so any other value, such as "2D-Digital", gives false.
     */
    fun is2DDigital(): Boolean {
        return slug == "2d-digital"
    }

    /**
     * Fields are copied one to one; missing images stay null through the safe calls, and the
     * caller's id is stored as marketSchedule.
     */
    fun toFormatEntity(marketScheduleEntityId: String) = FormatEntity(
        slug = slug,
        vistaSlug = vistaSlug,
        title = title,
        headline = headline,
        description = description,
        titleTreatmentImage = titleTreatmentImage?.toGeneralAccessibleCloudinaryImageEntity(),
        heroImage = heroImage?.toGeneralAccessibleCloudinaryImageEntity(),
        marketSchedule = marketScheduleEntityId
    )
}
