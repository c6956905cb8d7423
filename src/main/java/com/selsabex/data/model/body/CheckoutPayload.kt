/*
 * Request body for checkout, holding the session id, customer details, optional payments and the
 * ADA seats to remove. The Gson names given for payments and adaSeatsToRemove are the same as the
 * property names.
 */
package com.selsabex.data.model.body

import com.selsabex.data.model.AdaRemovedSeatData
import com.google.gson.annotations.SerializedName

class CheckoutPayload(
    val userSessionId: String,
    val customerEmail: String,
    val customerName: String,
    val customerZipCode: String?,
    val guestNotes: String?,
    @SerializedName("payments") val payments: List<CheckoutPayment>?,
    val joinVictory: Boolean,
    @SerializedName("adaSeatsToRemove") val adaSeatsToRemove: List<AdaRemovedSeatData>
)
