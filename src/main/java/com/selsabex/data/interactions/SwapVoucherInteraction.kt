/*
 * Swaps the voucher identified by the input string and emits only the order response unwrapped
 * from the repository's result.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.request.SwapVoucherRequest
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import com.selsabex.data.model.OrderResponse
import javax.inject.Inject
import com.selsabex.data.Interaction

class SwapVoucherInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<String, OrderResponse>({
    /**
     * map reads the result's data field, so callers get the OrderResponse itself.
     */
    repository.swapVoucher(SwapVoucherRequest(it))
        .map { it.data }
        .toObservable()
})
