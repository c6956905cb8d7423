/*
 * Gson model combining an Order, its GratuityContent, the offered gratuity percentages and the
 * current selection. Percentages are whole numbers in hundredths, so 1800 stands for 18.00
 * percent. The selected amount is in cents, which keeps all values integers.
 */
package com.selsabex.data.model.response

import com.selsabex.data.model.Order
import com.google.gson.annotations.SerializedName

data class GratuityData(
    @SerializedName("order") val order: Order?,
    @SerializedName("gratuityContent") val gratuityContent: GratuityContent?,
    @SerializedName("gratuityPercentagesInHundredths") val gratuityPercentagesInHundredths: List<Int>?,
    @SerializedName("selectedGratuityPercentInHundredths") val selectedGratuityPercentInHundredths: Int?,
    @SerializedName("selectedGratuityAmountInCents") val selectedGratuityAmountInCents: Int?
)
