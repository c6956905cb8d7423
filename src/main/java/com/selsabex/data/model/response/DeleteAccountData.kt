/*
 * Gson model holding the status string of a delete-account reply.
 */
package com.selsabex.data.model.response

import com.google.gson.annotations.SerializedName

data class DeleteAccountData(
    @SerializedName("status") val status: String
)
