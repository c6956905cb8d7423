/*
 * Wraps the repository's checkout-details request, which takes no parameters, as an Interaction
 * that ignores its Unit input and emits the single CheckoutResponse.
 */
package com.selsabex.data.interactions

import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import com.selsabex.data.model.CheckoutResponse
import javax.inject.Inject

class GetCheckoutDetailsInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, CheckoutResponse>({
    repository.getCheckoutDetails().toObservable()
})
