/*
 * Groups a payment result's cinema, history and booking identifiers with its PaymentsData list as
 * a Serializable value.
 */
package com.selsabex.data.model

import java.io.Serializable

data class PaymentResult(
    val cinemaId: String,
    val historyId: String,
    val vistaBookingId: String,
    val vistaBookingNumber: String,
    val vistaTransactionNumber: String,
    val payments: List<PaymentsData>
): Serializable
