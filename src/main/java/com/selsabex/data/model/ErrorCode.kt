/*
 * Gson model of an error code with optional numeric parts.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

class ErrorCode (
    @SerializedName("category")
    var category: Int?,

    @SerializedName("code")
    var code: Int?,

    @SerializedName("description")
    var description: String
) {
    /**
     * True only for category 111 with code 103; a null field makes it false.
     */
    fun isMinimumPurchaseErrorCode(): Boolean = (category == 111 && code == 103)
}
