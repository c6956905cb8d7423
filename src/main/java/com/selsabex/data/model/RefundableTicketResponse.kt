/*
 * Nests a RefundableTicketResult under a single data field, nothing else.
 */
package com.selsabex.data.model

data class RefundableTicketResponse(
        val data: RefundableTicketResult
)
