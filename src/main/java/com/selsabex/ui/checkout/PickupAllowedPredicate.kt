/*
 * Allows pickup for orders that are neither unactivated-device nor BeldaVex orders, and for any
 * order already picked up.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.OrderCompleteState
import io.reactivex.rxjava3.functions.Predicate

object PickupAllowedPredicate : Predicate<OrderCompleteState> {
    override fun test(it: OrderCompleteState) =
        (!it.isUnactivatedDeviceOrder && !it.isBeldaVexOrder) || it.bookingSummary.isPickedUp
}
