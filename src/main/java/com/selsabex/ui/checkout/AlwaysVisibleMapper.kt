/*
 * Turns every Unit event into Visibility.VISIBLE and ignores the event itself.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

internal object AlwaysVisibleMapper : Function<Unit, Visibility> {
    override fun apply(it: Unit): Visibility = Visibility.VISIBLE
}
