/*
 * True when the order is a BeldaVex order, is not an unactivated-device order, and its booking
 * summary is not yet picked up.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.OrderCompleteState
import io.reactivex.rxjava3.functions.Predicate

object BeldaVexPickupPendingPredicate : Predicate<OrderCompleteState> {
    override fun test(it: OrderCompleteState) =
        !it.isUnactivatedDeviceOrder && it.isBeldaVexOrder && !it.bookingSummary.isPickedUp
}
