/*
 * Singleton SessionStatus with no data, named for a started refresh.
 */
package com.selsabex.data.model.sealedclasses

object RefreshStarted : SessionStatus()
