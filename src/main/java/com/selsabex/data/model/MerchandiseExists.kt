/*
 * Gson-mapped record saying whether merchandise exists for one cinema, session and user session;
 * all four fields are mutable.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class MerchandiseExists (
    @field:SerializedName("cinemaId") var cinemaId: String,
    @field:SerializedName("sessionId") var sessionId: String,
    @field:SerializedName("userSessionId") var userSessionId: String,
    @field:SerializedName("merchandiseExists") var merchandiseExists: Boolean
)
