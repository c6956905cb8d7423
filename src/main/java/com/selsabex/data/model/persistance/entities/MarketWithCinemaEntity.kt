/*
 * Maps a stored market row back into the unified MarketWithCinema model. Room persists only the
 * scalar columns, because cinemas and marketStrings are @Ignore fields. Callers must assign both
 * lists after loading, or the mapped result carries empty lists.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.Cinema
import com.selsabex.data.model.response.unified.MarketWithCinema
import com.selsabex.data.model.response.unified.UnifiedMarketString

@Entity
data class MarketWithCinemaEntity(
    @PrimaryKey val marketWithCinemaEntityId: String,
    val id: String,
    val slug: String,
    val name: String,
    val status: Int,
    val isOpenAccess: Boolean,
    @Ignore var cinemas: List<CinemaEntity>,
    @Ignore var marketStrings: List<UnifiedMarketStringEntity>,
    val marketSchedule: String
) {

    /**
     * Room builds rows through this constructor, which takes only the stored columns and starts
     * both ignored lists empty.
     */
    constructor(
        marketWithCinemaEntityId: String,
        id: String,
        slug: String,
        name: String,
        status: Int,
        isOpenAccess: Boolean,
        marketSchedule: String
    ) : this(
        marketWithCinemaEntityId,
        id,
        slug,
        name,
        status,
        isOpenAccess,
        emptyList(),
        emptyList(),
        marketSchedule
    )


    /**
     * Status is looked up by ordinal, so a stored 1 yields the second constant, and marketSchedule
     * is not carried over.
     */
    fun toMarketWithCinema(): MarketWithCinema {
        return MarketWithCinema(
            id,
            slug,
            name,
            // status is stored as the ordinal of MarketWithCinema.Status
            MarketWithCinema.Status.values()[status],
            isOpenAccess,
            cinemas.map { it.toCinema() },
            marketStrings.map { it.toUnifiedMarketString() }
        )
    }
}
