/*
 * Bundles nullable ticket type code, barcode and loyalty identifiers into one Serializable value.
 */
package com.selsabex.data.model

import java.io.Serializable

data class TicketVistaId(
    val ticketTypeCode: String?,
    val barcode: String?,
    val loyaltyRecognitionId: String?,
    val loyaltyRecognitionSequence: String?
) : Serializable
