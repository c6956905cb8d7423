/*
 * Close and continue callbacks, implemented by RefundInfoActivity and handed to its binding.
 */
package com.selsabex.ui.refundInfo

import android.view.View

interface RefundInfoClickHandler {
    fun onCloseClicked(view: View)
    fun onContinueClicked(view: View)
}
