/*
 * Maps true to GONE and false to VISIBLE, so the view collapses while the flag is true.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object HideWhenExecutingMapper : Function<Boolean, Visibility> {
    override fun apply(it: Boolean) = if (it) Visibility.GONE else Visibility.VISIBLE
}
