/*
 * Persists a Format as a Room table row, flattening its two optional images into prefixed columns,
 * and rebuilds a Format from a stored row through toFormat.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.Format

@Entity
data class FormatEntity(
    val slug: String,
    val vistaSlug: String?,
    val title: String,
    val headline: String?,
    val description: String?,
    @Embedded(prefix = "titletreatmentimage_") val titleTreatmentImage: AccessibleCloudinaryImageEntity?,
    @Embedded(prefix = "heroimage_") val heroImage: AccessibleCloudinaryImageEntity?,
    val marketSchedule: String,
) {
    /**
     * Sits outside the constructor, so data class equality and copy ignore it; leaving it null
     * lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var formatEntityId: Int? = null

    fun toFormat(): Format {
        return Format(
            slug,
            vistaSlug,
            title,
            headline,
            description,
            titleTreatmentImage?.toAccessibleCloudinaryImage(),
            heroImage?.toAccessibleCloudinaryImage(),
        )
    }
}
