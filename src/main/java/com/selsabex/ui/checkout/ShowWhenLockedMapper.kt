/*
 * Shows the view when the flag is true and collapses it to GONE otherwise.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object ShowWhenLockedMapper :
    Function<Boolean, Visibility> {
    override fun apply(it: Boolean) =
        if (it) Visibility.VISIBLE else Visibility.GONE
}
