/*
 * Maps a super-title payload read by Gson to SuperTitleEntity, renaming the superTitle key to
 * title along the way.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.SuperTitleEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuperTitle(
    @SerializedName("superTitle")
    val title: String,
    @SerializedName("type")
    val type: Type,
    @SerializedName("slug")
    val slug: String
): Serializable {
    enum class Type {
        @SerializedName("COLLECTION")
        COLLECTION,
        @SerializedName("UNKNOWN")
        UNKNOWN;
    }

    /**
     * The type is stored as its ordinal, so COLLECTION becomes 0 and UNKNOWN becomes 1. Reordering
     * or inserting enum constants changes what stored values mean.
     */
    fun toSuperTitleEntity() : SuperTitleEntity =
        SuperTitleEntity(
            superTitle = title,
            type = type.ordinal,
            slug = slug
        )
}
