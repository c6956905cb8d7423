/*
 * Groups the ticket experience config with the ticket quantity, the number of child tickets and
 * whether the quantity modifier is shown.
 */
package com.selsabex.data.model

import com.selsabex.data.model.config.TicketExperienceConfig

data class AddChildTicketsFragmentInfo (
    val ticketExperienceConfig: TicketExperienceConfig,
    val ticketQuantity: Int,
    val showQuantityModifier: Boolean,
    val numOfChildTickets: Int
)
