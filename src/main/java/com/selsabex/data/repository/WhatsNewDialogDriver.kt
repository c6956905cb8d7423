/*
 * Combines two flags with a logical AND. It returns true only when the app is entitled and the
 * current user is also eligible.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.functions.BiFunction

internal object WhatsNewDialogDriver : BiFunction<Boolean, Boolean, Boolean> {
  override fun apply(
    appEntitledToWhatsNew: Boolean,
    currentUserEligibleForWhatsNew: Boolean
  ) = appEntitledToWhatsNew && currentUserEligibleForWhatsNew
}
