/*
 * Callback contract that lets the ticket container report an order error and enable or disable
 * submission.
 */
package com.selsabex.ui.editorder

interface OrderIncrementListener {
    fun showErrorMessage()
    fun setSubmitEnabled(enable: Boolean)
}
