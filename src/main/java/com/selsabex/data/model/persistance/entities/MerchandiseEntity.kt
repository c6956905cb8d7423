/*
 * Room table row for a merchandise item, keyed by a caller-supplied string id, with all money held
 * as whole cents and per-seat count and cent limits stored as plain columns.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.VistaId

/**
 * The embedded VistaId's fields become columns of this table, not a separate table.
 */
@Entity
data class MerchandiseEntity(
    @PrimaryKey val merchandiseEntityId: String,
    val contentId: String?,
    val headOfficeCode: String?,
    @Embedded val vistaId: VistaId?,
    val name: String?,
    val description: String?,
    val imageUrls: List<String>,
    val priceInCents: Int,
    val quantityAvailable: Int,
    val quantityOnOrder: Int,
    val quantity: Int,
    val useModifierDeltaPricing: Boolean,
    val modifierButtonText: String?,
    val minCountPerSeat: Int,
    val maxCountPerSeat: Int,
    val minCentsPerSeat: Int,
    val maxCentsPerSeat: Int,
    val isAvailableForPickup: Boolean,
    val booking: String
)
