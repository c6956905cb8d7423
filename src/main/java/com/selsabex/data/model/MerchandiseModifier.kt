/*
 * Holds one merchandise modifier that can be Java-serialized, with Gson reading vistaId by that
 * name, and turns it into a persistence entity linked to its parent merchandise.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.MerchandiseModifierEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchandiseModifier(
    val headOfficeCode: String?,
    @SerializedName("vistaId")
    val vistaId: VistaId?,
    val name: String?,
    val priceInCents: Int?,
    val quantityAvailable: Int,
    var quantityOnOrder: Int
):Serializable {

    /**
     * Passes every field in declared order, then the parent id; quantityOnOrder is copied at call
     * time.
     */
    fun toMerchandiseModifierEntity(merchandiseEntityId:String) =  MerchandiseModifierEntity(
        headOfficeCode,
        vistaId,
        name,
        priceInCents,
        quantityAvailable,
        quantityOnOrder,
        merchandiseEntityId
    )

}
