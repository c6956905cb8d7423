/*
 * Unwraps an optional flag and treats an absent value as false.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object FoodPreorderRequiredDriver : Function<Optional<Boolean>, Boolean> {

  override fun apply(t: Optional<Boolean>) = t.value ?: false
}
