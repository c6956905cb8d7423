/*
 * Maps each checkout state to a string by passing it to the view model's resolveSelectedCardName.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutState
import io.reactivex.rxjava3.functions.Function

internal class CheckoutStateTitleMapper(private val viewModel: CheckoutViewModel) : Function<CheckoutState, String> {
  override fun apply(it: CheckoutState) = viewModel.resolveSelectedCardName(it)
}
