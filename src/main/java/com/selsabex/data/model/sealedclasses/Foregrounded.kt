/*
 * Singleton AppStatus value, the other shown case besides Backgrounded in when branches.
 */
package com.selsabex.data.model.sealedclasses

object Foregrounded: AppStatus()
