/*
 * Gson request body that pairs admin credentials with the member session and email to act as.
 */
package com.selsabex.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null Strings, and this class does no validation.
 */
data class MasqueradeBody(
    @SerializedName("adminEmail")
    val adminEmail: String,
    @SerializedName("adminPassword")
    val adminPassword: String,
    @SerializedName("masqueradeUserSessionId")
    val masqueradeUserSessionId: String,
    @SerializedName("masqueradeMemberEmail")
    val masqueradeMemberEmail: String
)
