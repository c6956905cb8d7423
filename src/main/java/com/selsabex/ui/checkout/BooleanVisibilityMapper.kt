/*
 * Maps a Boolean to a visibility: true gives VISIBLE, and false gives GONE, never INVISIBLE.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

internal object BooleanVisibilityMapper : Function<Boolean, Visibility> {
    override fun apply(orderPaid: Boolean): Visibility = if (orderPaid) Visibility.VISIBLE else Visibility.GONE
}
