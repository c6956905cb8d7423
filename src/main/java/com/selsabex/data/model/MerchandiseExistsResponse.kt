/*
 * Wraps a MerchandiseExists under the JSON key "data", which Gson matches by property name.
 */
package com.selsabex.data.model

data class MerchandiseExistsResponse(
    val data: MerchandiseExists
)
