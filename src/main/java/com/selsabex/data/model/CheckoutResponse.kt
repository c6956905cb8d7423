/*
 * Wraps a Checkout under data, and is Serializable for Java serialization.
 */
package com.selsabex.data.model

import java.io.Serializable

data class CheckoutResponse(
    val data: Checkout
) : Serializable
