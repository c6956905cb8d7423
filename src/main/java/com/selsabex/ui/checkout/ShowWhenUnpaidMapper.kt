/*
 * Inverts the flag, so false gives VISIBLE and true gives GONE, collapsing the view.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object ShowWhenUnpaidMapper : Function<Boolean, Visibility> {
    override fun apply(it: Boolean) = if (!it) Visibility.VISIBLE else Visibility.GONE
}
