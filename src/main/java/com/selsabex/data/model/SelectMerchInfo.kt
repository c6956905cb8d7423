/*
 * Pairs merchandise details with the gratuity data that may go with them.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.GratuityData

/**
 * Has no SerializedName keys; gratuityData is nullable and may be null when there is no gratuity.
 */
data class SelectMerchInfo(
    val gratuityData: GratuityData?,
    val merchResponse: MerchandiseInfoResponse
)
