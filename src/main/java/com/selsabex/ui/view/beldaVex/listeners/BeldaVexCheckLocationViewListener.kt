/*
 * Single callback that receives the clicked view for a check-location action.
 */
package com.selsabex.ui.view.beldaVex.listeners

import android.view.View

interface BeldaVexCheckLocationViewListener {
    fun onCheckLocationClick(view: View)
}
