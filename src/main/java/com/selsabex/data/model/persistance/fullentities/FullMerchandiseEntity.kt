/*
 * Loads a merchandise row together with its modifier rows through Room and converts the pair into
 * a Merchandise model, copying the row's fields one to one and mapping each modifier.
 */
package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Relation

import com.selsabex.data.model.Merchandise
import com.selsabex.data.model.persistance.entities.MerchandiseEntity
import com.selsabex.data.model.persistance.entities.MerchandiseModifierEntity

class FullMerchandiseEntity {

    @Embedded
    var merchandiseEntity: MerchandiseEntity? = null

    /**
     * A modifier row belongs to this item when its MerchandiseContentId column equals the item's
     * ContentId column.
     */
    @Relation(entityColumn = "MerchandiseContentId",
        parentColumn = "ContentId")
    var merchandiseModifiers: List<MerchandiseModifierEntity>? = emptyList()

    /**
     * Requires merchandiseEntity to be set, because every field read uses !! and throws
     * NullPointerException otherwise. A null modifier list becomes null modifiers in the model,
     * while an empty one becomes an empty list.
     */
    fun toMerchandise(): Merchandise {
        return Merchandise(
            contentId = merchandiseEntity!!.contentId,
            headOfficeCode = merchandiseEntity!!.headOfficeCode,
            vistaId = merchandiseEntity!!.vistaId,
            name = merchandiseEntity!!.name,
            description = merchandiseEntity!!.description,
            imageUrls = merchandiseEntity!!.imageUrls,
            priceInCents = merchandiseEntity!!.priceInCents,
            quantityAvailable = merchandiseEntity!!.quantityAvailable,
            quantityOnOrder = merchandiseEntity!!.quantityOnOrder,
            quantity = merchandiseEntity!!.quantity,
            modifiers = merchandiseModifiers?.map { it.toMerchandiseModifier() },
            useModifierDeltaPricing = merchandiseEntity!!.useModifierDeltaPricing,
            modifierButtonText = merchandiseEntity!!.modifierButtonText,
            minCountPerSeat = merchandiseEntity!!.minCountPerSeat,
            maxCountPerSeat = merchandiseEntity!!.maxCountPerSeat,
            minCentsPerSeat = merchandiseEntity!!.minCentsPerSeat,
            maxCentsPerSeat = merchandiseEntity!!.maxCentsPerSeat,
            isAvailableForPickup = merchandiseEntity!!.isAvailableForPickup
        )
    }
}
