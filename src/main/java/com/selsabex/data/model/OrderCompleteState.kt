/*
 * Holds a booking summary plus two flags describing the completed order.
 */
package com.selsabex.data.model

data class OrderCompleteState(
    val bookingSummary: BookingSummary,
    val isUnactivatedDeviceOrder: Boolean,
    val isBeldaVexOrder: Boolean
)
