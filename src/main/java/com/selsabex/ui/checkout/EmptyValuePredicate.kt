/*
 * True when the Optional holds a null value, meaning it is empty.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Optional
import io.reactivex.rxjava3.functions.Function

object EmptyValuePredicate : Function<Optional<*>, Boolean> {
    override fun apply(it: Optional<*>) = it.value == null
}
