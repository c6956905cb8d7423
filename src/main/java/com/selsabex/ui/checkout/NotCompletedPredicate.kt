/*
 * Lets a CheckoutState through only while its orderCompleted flag is false.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutState
import io.reactivex.rxjava3.functions.Predicate

internal object NotCompletedPredicate : Predicate<CheckoutState> {
    override fun test(it: CheckoutState): Boolean = !it.orderCompleted
}
