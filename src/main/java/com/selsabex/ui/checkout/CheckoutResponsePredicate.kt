/*
 * Filters checkout responses by the view model's isSessionReserved() result; the response itself
 * is never inspected.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Predicate

internal class CheckoutResponsePredicate(private val viewModel: CheckoutViewModel) :
  Predicate<CheckoutResponse> {
  override fun test(it: CheckoutResponse) = viewModel.isSessionReserved()
}
