/*
 * Pairs a checkout error message, which may be null, with its button text.
 */
package com.selsabex.data.model.checkoutinfo

data class GeneralCheckoutErrorInfo(
    val message: String?,
    val positiveText: String
)
