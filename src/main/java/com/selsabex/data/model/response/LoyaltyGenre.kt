/*
 * Gson model of a genre with a numeric id and a name, Serializable for Java serialization.
 */
package com.selsabex.data.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoyaltyGenre(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
) : Serializable
