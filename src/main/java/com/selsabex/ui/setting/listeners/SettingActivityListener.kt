package com.selsabex.ui.setting.listeners

import android.view.View

/**
 * The settings screen's layout listener: a tap on the version label may open the debug settings.
 * Implementers without that entry point (the portal screen) keep the empty default.
 */
interface SettingActivityListener {
    fun openDebugSettings(view: View) {}
}
