/*
 * Holds a bar's name and website URL read by Gson and copies both values, unchanged, into a new
 * persistence entity.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.AttachedBarEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AttachedBar (
    @SerializedName("name") val name : String,
    @SerializedName("websiteUrl") val websiteUrl : String

) : Serializable {
    fun toAttachedBarEntity() : AttachedBarEntity {
        return AttachedBarEntity(
            name = name,
            websiteUrl = websiteUrl
        )
    }
}
