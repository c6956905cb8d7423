/*
 * Models an orderable merchandise item with optional modifiers and per-seat purchase limits, and
 * turns it into persistence entities tied to a booking. Four limit checks each scale a per-seat
 * value by the booked-seat count and compare it with what is on order, and areConditionsSatisfied
 * combines them. Amounts come from the item itself when its modifier list is empty, otherwise from
 * the modifiers.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.MerchandiseEntity
import com.selsabex.data.model.persistance.entities.MerchandiseModifierEntity
import com.selsabex.data.model.persistance.fullentities.FullMerchandiseEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

/**
 * For each of the four per-seat limits, zero means the limit is not applied. quantityOnOrder is
 * the only mutable field, so the checks read its current value.
 */
data class Merchandise(val contentId: String?,
                val headOfficeCode: String?,
                @SerializedName("vistaId")
                val vistaId: VistaId?,
                val name: String?,
                val description: String?,
                @SerializedName("imageUrls")
                val imageUrls: List<String>?,
                val priceInCents: Int,
                val quantityAvailable: Int,
                var quantityOnOrder: Int,
                val quantity: Int,
                val modifiers: List<MerchandiseModifier>?,
                @SerializedName("useModifierDeltaPricing")
                val useModifierDeltaPricing: Boolean?,
                @SerializedName("modifierButtonText")
                val modifierButtonText: String?,
                @SerializedName("minCountPerSeat")
                val minCountPerSeat: Int,
                @SerializedName("maxCountPerSeat")
                val maxCountPerSeat: Int,
                @SerializedName("minCentsPerSeat")
                val minCentsPerSeat: Int,
                @SerializedName("maxCentsPerSeat")
                val maxCentsPerSeat: Int,
                @SerializedName("isAvailableForPickup")
                val isAvailableForPickup: Boolean) : Serializable {

    /**
     * Uses the non-short-circuit and, so all four checks always run; true only when every limit
     * holds for this seat count.
     */
    fun areConditionsSatisfied(totalNumberOfBookedSeats: Int): Boolean {
        return isMinCountConditionSatisfied(totalNumberOfBookedSeats) and
                isMaxCountConditionSatisfied(totalNumberOfBookedSeats) and
                isMinCentsConditionSatisfied(totalNumberOfBookedSeats) and
                isMaxCentsConditionSatisfied(totalNumberOfBookedSeats)
    }

    /**
     * A maximum alone never makes the item mandatory.
     */
    fun isMandatory(): Boolean {
        if (minCountPerSeat > 0 || minCentsPerSeat > 0) {
            return true
        }
        return false
    }

    /**
     * True if any of the four limits is non-zero.
     */
    fun doesHaveConditionsToSatisfy(): Boolean {
        return isMandatory() || (maxCountPerSeat > 0 || maxCentsPerSeat > 0)
    }


    fun isMinCountConditionSatisfied(totalNumberOfBookedSeats: Int): Boolean {
        if (minCountPerSeat == 0) return true
        val minimumRequirements = minCountPerSeat * totalNumberOfBookedSeats
        // Empty modifier list counts the item's own quantityOnOrder, a non-empty list sums the
        // modifiers, and a null list gives 0. Example: minCountPerSeat 1 with 3 seats needs 3, so
        // quantityOnOrder 2 with no modifiers fails.
        val merchandiseAmountOrdered = if (modifiers!=null && modifiers.isEmpty()) quantityOnOrder else modifiers?.sumBy { modifier -> modifier.quantityOnOrder } ?: 0

        return merchandiseAmountOrdered >= minimumRequirements
    }

    /**
     * Counts the same way as the minimum check; e.g. max 2 with 3 seats allows up to 6.
     */
    fun isMaxCountConditionSatisfied(totalNumberOfBookedSeats: Int): Boolean {
        if (maxCountPerSeat == 0) return true
        val maximumLimit = maxCountPerSeat * totalNumberOfBookedSeats
        val merchandiseAmountOrdered = if (modifiers!=null && modifiers.isEmpty()) quantityOnOrder else modifiers?.sumBy { modifier -> modifier.quantityOnOrder } ?: 0

        return merchandiseAmountOrdered <= maximumLimit
    }

    private fun isMinCentsConditionSatisfied(totalNumberOfBookedSeats: Int): Boolean {
        if (minCentsPerSeat == 0) return true
        val minCentsRequirements = minCentsPerSeat * totalNumberOfBookedSeats
        // A modifier with a null price adds nothing.
        val totalCostCentsFromModifiers = modifiers?.sumBy { modifier -> (modifier.priceInCents ?: 0) * modifier.quantityOnOrder } ?: 0
        // Example: minCentsPerSeat 500 with 2 seats needs 1000; modifiers at 300 x 2 and 250 x 2
        // total 1100, which passes.
        val totalCostInCents = if (modifiers!=null && modifiers.isEmpty()) quantityOnOrder * priceInCents else totalCostCentsFromModifiers

        return totalCostInCents >= minCentsRequirements
    }

    /**
     * Passes while spend stays at or below maxCentsPerSeat times the seat count.
     */
    fun isMaxCentsConditionSatisfied(totalNumberOfBookedSeats: Int): Boolean {
        if (maxCentsPerSeat == 0) return true
        val maximumCentsAllowed = maxCentsPerSeat * totalNumberOfBookedSeats
        val totalCostCentsFromModifiers = modifiers?.sumBy { modifier -> (modifier.priceInCents ?: 0) * modifier.quantityOnOrder } ?: 0
        val totalCostInCents = if (modifiers!=null && modifiers.isEmpty()) quantityOnOrder * priceInCents else totalCostCentsFromModifiers

        return totalCostInCents <= maximumCentsAllowed
    }

    /**
     * Each call draws a new random id, so converting twice gives two unrelated entity graphs; the
     * id is given to every modifier entity to link them back, null image lists become empty and
     * null delta pricing becomes false.
     */
    fun toFullMerchandiseEntity(bookingEntityId: String): FullMerchandiseEntity {
        val merchandiseId = UUID.randomUUID().toString()

        // Stays null when modifiers is null.
        val merchandiseModifierEntityList = modifiers?.map {
            it.toMerchandiseModifierEntity(merchandiseId)
        } as ArrayList<MerchandiseModifierEntity>?

        val merchandiseEntity = MerchandiseEntity(
                merchandiseEntityId = merchandiseId,
                contentId = contentId,
                headOfficeCode = headOfficeCode,
                vistaId = vistaId,
                name = name,
                description = description,
                imageUrls = imageUrls ?: emptyList(),
                priceInCents = priceInCents,
                quantityAvailable = quantityAvailable,
                quantityOnOrder = quantityOnOrder,
                quantity = quantity,
                useModifierDeltaPricing = useModifierDeltaPricing ?: false,
                modifierButtonText = modifierButtonText,
                minCountPerSeat = minCountPerSeat,
                maxCountPerSeat = maxCountPerSeat,
                minCentsPerSeat = minCentsPerSeat,
                maxCentsPerSeat = maxCentsPerSeat,
                isAvailableForPickup = isAvailableForPickup,
                booking = bookingEntityId)

        // Bundles the merchandise row with its modifier rows.
        val fullMerchandiseEntity = FullMerchandiseEntity()
        fullMerchandiseEntity.merchandiseEntity = merchandiseEntity
        fullMerchandiseEntity.merchandiseModifiers = merchandiseModifierEntityList

        return fullMerchandiseEntity
    }


}
