/*
 * Click callbacks for back, install and uninstall actions, each receiving the clicked View.
 */
package com.selsabex.ui.beldaVex.listeners

import android.view.View

interface BeldaVexSettingsActivityListener {
    fun onBackClick(view: View)
    fun onInstallClick(view: View)
    fun onUninstallClick(view: View)
}
