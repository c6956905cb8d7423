/*
 * Gson fills these read-only fields from the JSON keys category, code and description.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

class DetailCode(
    @SerializedName("category")
    val category: Int,

    @SerializedName("code")
    val code: Int,

    @SerializedName("description")
    val description: String
)
