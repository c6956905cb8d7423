/*
 * Groups preferences under one type; unlike the other fields, the preference list can be
 * reassigned.
 */
package com.selsabex.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PreferenceType(
    @SerializedName("id")
    val id: Int,

    @SerializedName("slug")
    val slug: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("preferences")
    var preferences: List<Preference>
) : Serializable
