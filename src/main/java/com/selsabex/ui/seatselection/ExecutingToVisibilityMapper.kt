/*
 * Maps an executing flag to VISIBLE while true and GONE otherwise, with the same result as the
 * spinner mapper for every input.
 */
package com.selsabex.ui.seatselection

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object ExecutingToVisibilityMapper : Function<Boolean, Visibility> {

    override fun apply(executing: Boolean): Visibility =
        if (executing) Visibility.VISIBLE else Visibility.GONE
}
