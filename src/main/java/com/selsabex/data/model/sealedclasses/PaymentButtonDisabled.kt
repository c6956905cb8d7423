/*
 * EmergencyLog with the type Payment Disabled, carrying the Checkout response it was built from.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.Checkout

class PaymentButtonDisabled(
    val checkoutResponse: Checkout
): EmergencyLog("Payment Disabled")
