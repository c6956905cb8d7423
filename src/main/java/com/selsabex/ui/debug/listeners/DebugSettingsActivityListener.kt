/*
 * Callbacks the debug settings layout invokes for back, save-URL and setting-toggle clicks.
 */
package com.selsabex.ui.debug.listeners

import android.view.View

interface DebugSettingsActivityListener {
    fun onBackClick(view: View)
    fun onSaveServerUrlClick(view: View)
    fun onSettingToggled(key: String, view: View)
}
