/*
 * Maps true to VISIBLE and false to GONE, so the view collapses when the flag is false.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object ShowWhenExecutingMapper : Function<Boolean, Visibility> {
    override fun apply(it: Boolean) = if (it) Visibility.VISIBLE else Visibility.GONE
}
