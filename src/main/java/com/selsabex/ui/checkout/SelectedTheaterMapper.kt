/*
 * Ignores the checkout response and returns the repository's getSelectedTheater() string on each
 * emission.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

internal class SelectedTheaterMapper(private val viewModel: CheckoutViewModel) : Function<CheckoutResponse, String> {
  override fun apply(it: CheckoutResponse) = viewModel.repository.getSelectedTheater()
}
