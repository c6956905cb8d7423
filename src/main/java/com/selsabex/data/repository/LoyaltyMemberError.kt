/*
 * Turns a loyalty-member failure into an Optional holding the Throwable, so the error can be
 * emitted as a value.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.response.LoyaltyMember
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object LoyaltyMemberError : Function<Throwable, Optional<Throwable?>> {
  override fun apply(t: Throwable) = Optional<Throwable?>(t)
}
