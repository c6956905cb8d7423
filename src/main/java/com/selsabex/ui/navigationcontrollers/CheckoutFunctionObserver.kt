/*
 * Wraps a function as a LiveData Observer. Equality and hashing go by the wrapped function, so two
 * wrappers of the same function compare equal.
 */
package com.selsabex.ui.navigationcontrollers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CheckoutFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
