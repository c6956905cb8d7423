/*
 * Gson request body carrying one voucher barcode under the voucherBarcode key.
 */
package com.selsabex.data.model.request

import com.google.gson.annotations.SerializedName

data class SwapVoucherRequest(
    @SerializedName("voucherBarcode") val voucherBarcode: String
)
