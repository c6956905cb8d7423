/*
 * Wraps a TicketSelect under a single data field for Gson parsing.
 */
package com.selsabex.data.model

data class TicketSelectResponse(var data: TicketSelect)
