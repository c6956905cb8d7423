/*
 * Same data-wrapped TicketSelect shape, kept as a separate response type.
 */
package com.selsabex.data.model

data class TicketSelectedResponse(var data: TicketSelect)
