/*
 * Treats a completed order as a BeldaVex purchase when its booking is a subscription purchase or
 * every ticket launches BeldaVex.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CompleteOrder
import io.reactivex.rxjava3.functions.Function

class BeldaVexPurchasePredicate(private val checkoutViewModel: CheckoutViewModel) :
    Function<CompleteOrder, Boolean> {
    /**
     * The || short-circuits, so the repository is only asked when the booking is not a
     * subscription purchase; a null booking throws.
     */
    override fun apply(it: CompleteOrder) =
        it.booking!!.isSubscriptionPurchase || checkoutViewModel.repository.allTicketsLaunchBeldaVex()
}
