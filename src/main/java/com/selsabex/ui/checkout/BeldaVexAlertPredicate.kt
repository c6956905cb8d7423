/*
 * Decides whether to show the BeldaVex alert. The booking must ask for it, and the repository must
 * report that not every device launches BeldaVex.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CompleteOrder
import io.reactivex.rxjava3.functions.Function

class BeldaVexAlertPredicate(private val checkoutViewModel: CheckoutViewModel) :
    Function<CompleteOrder, Boolean> {
    /**
     * The booking must be non-null, because the !! throws otherwise.
     */
    override fun apply(it: CompleteOrder) =
        it.booking!!.shouldDisplayBeldaVexAlert && !checkoutViewModel.repository.allDevicesLaunchBeldaVex()
}
