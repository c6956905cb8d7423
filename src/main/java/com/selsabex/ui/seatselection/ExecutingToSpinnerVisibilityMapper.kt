/*
 * Turns an executing flag into a spinner visibility, VISIBLE while true and GONE otherwise, so the
 * view stops taking layout space.
 */
package com.selsabex.ui.seatselection

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object ExecutingToSpinnerVisibilityMapper : Function<Boolean, Visibility> {

    override fun apply(executing: Boolean): Visibility =
        if (executing) Visibility.VISIBLE else Visibility.GONE
}
