/*
 * Removes a gift-card line item, identified by the input string, and streams back the repository's
 * wrapped order response.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.request.RemoveLineItemRequest
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import com.selsabex.data.model.DataObject
import com.selsabex.data.model.OrderResponse
import javax.inject.Inject
import com.selsabex.data.Interaction

class RemoveGiftCardLineItemInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<String, DataObject<OrderResponse>>({
    /**
     * The second request argument is always 1; only the string identifier changes from call to
     * call.
     */
    repository.removeLineItem(RemoveLineItemRequest(it, 1))
        .toObservable()
})
