/*
 * Rx mapper that hides empty or whitespace-only text, such as "  ", with GONE and shows any other
 * text.
 */
package com.selsabex.ui.search

import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

object TextToVisibility : Function<String, Visibility> {

    fun toVisibility(text: String) = if (text.isBlank()) Visibility.GONE else Visibility.VISIBLE

    override fun apply(text: String) = toVisibility(text)
}
