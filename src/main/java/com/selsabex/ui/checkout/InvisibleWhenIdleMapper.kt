/*
 * Maps true to VISIBLE and false to INVISIBLE, so the hidden view still keeps its space.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object InvisibleWhenIdleMapper : Function<Boolean, Visibility> {
    override fun apply(it: Boolean) = if (it) Visibility.VISIBLE else Visibility.INVISIBLE
}
