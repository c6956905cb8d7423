/*
 * Click callbacks for close and register actions, each receiving the clicked View.
 */
package com.selsabex.ui.beldaVex.listeners

import android.view.View

interface BeldaVexInfoActivityListener {
    fun onCloseClick(view: View)
    fun onRegisterClick(view: View)
}
