/*
 * Gson request body wrapping PaymentUpdate entries, sent under the JSON key payments.
 */
package com.selsabex.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdatePaymentsRequest(
    @SerializedName("payments") val paymentUpdates: List<PaymentUpdate>
)
