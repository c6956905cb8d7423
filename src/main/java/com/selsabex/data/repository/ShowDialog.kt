/*
 * Inverts an emptiness flag: true (empty) gives false, and false gives true.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.functions.Function

internal object ShowDialog : Function<Boolean, Boolean> {
  override fun apply(empty: Boolean) = !empty
}
