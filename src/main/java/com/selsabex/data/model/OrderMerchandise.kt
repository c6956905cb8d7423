package com.selsabex.data.model

import java.io.Serializable

/**
 * Data class for a single ordered merchandise item
 * */
data class OrderMerchandise (
    val description: String,
    val priceInCents: Int,
    val itemId: String,
    val quantity: Int,
    val isAvailableForPickup: Boolean
): Serializable
