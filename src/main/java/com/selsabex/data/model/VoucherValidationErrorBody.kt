/*
 * Maps the error key of a voucher validation error body through Gson.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

 class VoucherValidationErrorBody(
    @SerializedName("error")
    var error: Error,

)
