/*
 * Reads the isVoucherSwapAvailable flag straight from a checkout response's data, with no further
 * logic.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

internal object VoucherSwapAvailabilityMapper : Function<CheckoutResponse, Boolean> {
  override fun apply(it: CheckoutResponse): Boolean = it.data.isVoucherSwapAvailable
}
