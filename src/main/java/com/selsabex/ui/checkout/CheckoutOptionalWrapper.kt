/*
 * Wraps each checkout response in an Optional holding it, so it can flow through streams typed on
 * Optional values.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object CheckoutOptionalWrapper : Function<CheckoutResponse, Optional<CheckoutResponse?>> {
  override fun apply(it: CheckoutResponse): Optional<CheckoutResponse?> = Optional(it)
}
