/*
 * Holds a precision and a rounding mode name, both read by Gson.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class Mc(
    @SerializedName("precision")
    val precision: Int,

    @SerializedName("roundingMode")
    val roundingMode: String
)
