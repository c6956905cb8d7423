/*
 * Carries an optional gratuity percentage in hundredths and an optional amount in cents.
 */
package com.selsabex.data.model

data class GratuityPayloadInfo(
    val gratuityPercentInHundredths: Int?,
    val gratuityAmountInCents: Int?,
)
