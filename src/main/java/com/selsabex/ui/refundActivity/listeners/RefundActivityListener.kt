/*
 * Declares the click callback that the refund screen's layout uses to request a refund.
 */
package com.selsabex.ui.refundActivity.listeners

import android.view.View

interface RefundActivityListener {
  fun onRefundClick(view: View)
}
