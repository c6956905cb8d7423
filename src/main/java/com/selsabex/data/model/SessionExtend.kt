/*
 * Holds a single Order and no other fields.
 */
package com.selsabex.data.model

data class SessionExtend(
    val order: Order
)
