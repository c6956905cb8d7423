/*
 * Builds a CheckoutState from a three-element array of the latest values: the checkout response,
 * an optional new card and a completion flag.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CheckoutState
import com.selsabex.data.model.CreditCard
import io.reactivex.rxjava3.functions.Function

internal object CheckoutStateCombiner : Function<Array<Any>, CheckoutState> {
    override fun apply(it: Array<Any>): CheckoutState {
        // Element order is fixed: index 0 is the response, 1 the Optional card and 2 the Boolean
        // flag. A different order fails these casts with ClassCastException.
        val response: CheckoutResponse = it[0] as CheckoutResponse
        val creditCard: com.selsabex.utils.binding.type.Optional<*> =
            it[1] as com.selsabex.utils.binding.type.Optional<*>
        val orderCompleted: Boolean = it[2] as Boolean
        return CheckoutState(
            checkoutResponse = response,
            newCard = creditCard.getValue() as? CreditCard,
            orderCompleted = orderCompleted
        )

    }
}
