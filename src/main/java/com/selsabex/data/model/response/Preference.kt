/*
 * Represents one preference read from JSON, with its own id, slug and name plus the id and slug of
 * the type it belongs to.
 */
package com.selsabex.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Preference(
    @SerializedName("id")
    val id: Int,

    @SerializedName("slug")
    val slug: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("preferenceTypeId")
    val preferenceTypeId: Int,

    @SerializedName("preferenceTypeSlug")
    val preferenceTypeSlug: String?,

    @SerializedName("description")
    val description: String?
) : Serializable
