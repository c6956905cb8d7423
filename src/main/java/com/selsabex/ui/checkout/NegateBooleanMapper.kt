/*
 * Inverts a Boolean; true becomes false and false becomes true.
 */
package com.selsabex.ui.checkout

import io.reactivex.rxjava3.functions.Function

internal object NegateBooleanMapper : Function<Boolean, Boolean> {
  override fun apply(isExecuting: Boolean): Boolean = isExecuting.not()
}
