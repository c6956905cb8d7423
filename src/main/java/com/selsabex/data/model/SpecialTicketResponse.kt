/*
 * Wraps a TicketSelect payload in the response's data field.
 */
package com.selsabex.data.model

data class SpecialTicketResponse(
    val data: TicketSelect
)
