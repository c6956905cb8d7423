/*
 * One ticket selection given only as a quantity of tickets.
 */
package com.selsabex.data.model.body

import com.google.gson.annotations.SerializedName

class TicketSelectionGeneral(
    @SerializedName("quantity") var quantity: Int
)
