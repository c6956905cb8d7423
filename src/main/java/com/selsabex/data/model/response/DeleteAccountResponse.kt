/*
 * Gson envelope whose data key holds a DeleteAccountData status payload.
 */
package com.selsabex.data.model.response

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @SerializedName("data") val data: DeleteAccountData
)
