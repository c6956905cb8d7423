/*
 * Rx mapper from an executing flag to a visibility: true shows the view, and false removes it from
 * layout with GONE.
 */
package com.selsabex.ui.search

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object ExecutingToVisibility : Function<Boolean, Visibility> {

    fun toVisibility(executing: Boolean) = if (executing) Visibility.VISIBLE else Visibility.GONE

    override fun apply(executing: Boolean) = toVisibility(executing)
}
