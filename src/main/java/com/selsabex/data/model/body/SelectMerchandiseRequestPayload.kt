/*
 * One merchandise line: the item's VistaId and how many of it, both mutable.
 */
package com.selsabex.data.model.body

import com.selsabex.data.model.VistaId
import com.google.gson.annotations.SerializedName

class SelectMerchandiseRequestPayload(
    @SerializedName("vistaId") var vistaId: VistaId,
    @SerializedName("quantity") var quantity: Int
)
