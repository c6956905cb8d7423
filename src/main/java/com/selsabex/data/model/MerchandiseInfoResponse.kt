/*
 * Wraps a MerchandiseInfo under the JSON key "data", which Gson matches by property name.
 */
package com.selsabex.data.model

data class MerchandiseInfoResponse(
    val data: MerchandiseInfo
)
