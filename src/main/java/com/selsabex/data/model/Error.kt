/*
 * Gson model of an error body: a top-level code and description, plus lists of detail codes, type
 * errors and payment errors.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

/**
 * The description may be null, while the lists are typed non-null.
 */
class Error (
    @SerializedName("errorCode")
    var errorCode: ErrorCode,

    @SerializedName("description")
    var description: String?,

    @SerializedName("detailCodes")
    var detailCodes: List<DetailCode>,

    @SerializedName("ticketTypeErrors")
    var ticketTypeErrors: List<TicketTypeError>,

    @SerializedName("paymentErrors")
    var paymentErrors: List<PaymentError>
)
