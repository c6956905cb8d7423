/*
 * Maps true to VISIBLE and false to GONE, removing the view from layout when false.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object ShowWhenVisibleMapper : Function<Boolean, Visibility> {
    override fun apply(it: Boolean) = if (it) Visibility.VISIBLE else Visibility.GONE
}
