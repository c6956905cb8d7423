/*
 * Accumulates a ticket count and price sum under one description; instances come only from
 * createNewTicket.
 */
package com.selsabex.data.model

class TicketPriceDescriptionModel private constructor(private val description: String) {
    private var totalCount = 0
    private var totalPrice = 0

    /**
     * Two calls with 1200 give a count of 2 and a total of 2400.
     */
    fun addPrice(price: Int) {
        totalCount++
        totalPrice += price
    }

    companion object {
        fun createNewTicket(description: String): TicketPriceDescriptionModel {
            return TicketPriceDescriptionModel(description)
        }
    }
}
