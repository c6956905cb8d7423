/*
 * Holds a summary description and image URL mapped from JSON by Gson, passable as Serializable.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

 class TicketTypeIntro(
    @SerializedName("summaryDescription")
    var summaryDescription: String,
    @SerializedName("summaryImageUrl")
    var summaryImageUrl: String): Serializable
