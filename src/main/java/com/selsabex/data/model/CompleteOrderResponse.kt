/*
 * Wraps a CompleteOrder under data, the same shape as CheckoutResponse.
 */
package com.selsabex.data.model

import java.io.Serializable

data class CompleteOrderResponse(val data: CompleteOrder) : Serializable
