/*
 * Declares the click callback that a receipt screen's layout uses to close it.
 */
package com.selsabex.ui.purchaseHistory.listeners

import android.view.View

interface ReceiptActivityListener {
  fun onCloseClick(view: View)
}
