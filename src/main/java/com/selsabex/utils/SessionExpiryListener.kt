/*
 * Contract for a screen that reacts to session lifecycle events and countdown text, and shows an
 * expiry dialog whose button action the caller supplies.
 */
package com.selsabex.utils

import android.view.View

interface SessionExpiryListener {
    fun onSessionExpired()
    fun onSessionRenewed()
    fun onExpiryWarning(time: String)
    fun onSessionEnded()
    fun onRemainingTimeUpdated(time: String)
    fun onSessionMessage(message: String)
    fun showSessionExpiredDialog(positiveClickListener: View.OnClickListener)
}
