/*
 * Singleton AppStatus value, so it compares equal only to itself.
 */
package com.selsabex.data.model.sealedclasses

object Backgrounded: AppStatus()
