/*
 * Maps true to INVISIBLE and false to VISIBLE, hiding the view while keeping its layout space.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object InvisibleWhenExecutingMapper : Function<Boolean, Visibility> {
    override fun apply(it: Boolean) = if (it) Visibility.INVISIBLE else Visibility.VISIBLE
}
