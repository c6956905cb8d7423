/*
 * Maps any Throwable to Visibility.INVISIBLE, whatever its type or message.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

internal object ErrorToInvisibleMapper : Function<Throwable, Visibility> {
    override fun apply(it: Throwable): Visibility = Visibility.INVISIBLE
}
