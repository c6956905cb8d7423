/*
 * A mutable modifier record with non-null fields and matching Gson names; unlike
 * MerchandiseModifier, it is not Serializable and has no entity conversion.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class Modifier(
    @SerializedName("headOfficeCode")
    var headOfficeCode: String,
    @SerializedName("vistaId")
    var vistaId: VistaId,
    @SerializedName("name")
    var name: String,
    @SerializedName("priceInCents")
    var priceInCents: Int,
    @SerializedName("quantityAvailable")
    var quantityAvailable: Int,
    @SerializedName("quantityOnOrder")
    var quantityOnOrder: Int
)
