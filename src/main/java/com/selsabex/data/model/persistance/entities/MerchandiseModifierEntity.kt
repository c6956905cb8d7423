/*
 * Room table row for a merchandise modifier, tied to its merchandise only through the
 * merchandiseId string, with no declared foreign key.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.MerchandiseModifier
import com.selsabex.data.model.VistaId

@Entity
data class MerchandiseModifierEntity(
    val headOfficeCode: String?,
    @Embedded val vistaId: VistaId?,
    val name: String?,
    val priceInCents: Int?,
    val quantityAvailable: Int,
    val quantityOnOrder: Int,
    val merchandiseId: String
) {
    /**
     * Left null so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var merchandiseModifierEntityId: Int? = null

    /**
     * Drops the row id and merchandiseId, so the result no longer shows which merchandise it
     * belonged to.
     */
    fun toMerchandiseModifier(): MerchandiseModifier {
        return MerchandiseModifier(
            headOfficeCode,
            vistaId,
            name,
            priceInCents,
            quantityAvailable,
            quantityOnOrder
        )
    }
}
