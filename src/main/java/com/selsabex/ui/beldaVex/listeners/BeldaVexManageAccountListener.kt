/*
 * A single close-click callback that receives the clicked View.
 */
package com.selsabex.ui.beldaVex.listeners

import android.view.View

interface BeldaVexManageAccountListener {
    fun onCloseClick(view: View)
}
