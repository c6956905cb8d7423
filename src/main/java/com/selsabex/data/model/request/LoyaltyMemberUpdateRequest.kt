/*
 * Gson request body holding a loyalty member's editable profile, written with the JSON keys named
 * in each annotation.
 */
package com.selsabex.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only mobilePhone may be null; the property sendNewsLetter goes out under the key sendNewsletter,
 * and dateOfBirth is a plain String with no format checked here.
 */
data  class LoyaltyMemberUpdateRequest(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobilePhone")
    val mobilePhone: String?,
    @SerializedName("zipCode")
    val zipCode: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("sendNewsletter")
    val sendNewsLetter: Boolean,
    @SerializedName("marketPreferenceId")
    val marketPreferenceId: Int,
    @SerializedName("preferredGenreIds")
    val preferredGenreIds: List<Int>,
    @SerializedName("preferences")
    val preferences: List<String>
)
