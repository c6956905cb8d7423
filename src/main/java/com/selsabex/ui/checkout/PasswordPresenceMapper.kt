/*
 * Reports whether the Optional holds UserData with a non-empty password; a null value, null
 * password or empty password gives false.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.UserData
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional

internal object PasswordPresenceMapper : Function<Optional<*>, Boolean> {
  override fun apply(it: Optional<*>): Boolean = it.let { optional ->
    val userData = optional.value as UserData?
    (userData?.password?.length ?: 0) > 0
  }
}
