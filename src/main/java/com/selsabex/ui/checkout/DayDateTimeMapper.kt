/*
 * Formats a checkout response by handing its session's showTimeClt to the view model's
 * getDayDateTime and returning that string.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

internal class DayDateTimeMapper(private val viewModel: CheckoutViewModel) : Function<CheckoutResponse, String> {
  override fun apply(it: CheckoutResponse): String = viewModel.getDayDateTime(it.data.session.showTimeClt)
}
