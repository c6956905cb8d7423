/*
 * Gson-mapped market with its cinemas and market strings, convertible to a persistence entity.
 * Conversion creates one fresh random local id, passes it to every cinema and market string entity
 * as their parent key, and links the market to the given schedule entity id.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.MarketWithCinemaEntity
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class MarketWithCinema(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: Status,
    @SerializedName("isOpenAccessBeldaVexMarket") val isOpenAccess: Boolean,
    @SerializedName("cinemas") val cinemas: List<Cinema>,
    @SerializedName("marketStrings") val marketStrings: List<UnifiedMarketString>
) {
    /**
     * The status is stored by ordinal, so reordering or inserting constants changes how
     * already-stored values read back; CLOSED is stored as 1, for example.
     */
    enum class Status {
        @SerializedName("OPEN")
        OPEN,

        @SerializedName("CLOSED")
        CLOSED,

        @SerializedName("PREOPEN")
        PREOPEN,

        @SerializedName("UNKNOWN")
        UNKNOWN
    }

    fun toMarketWithCinemaEntity(marketScheduleEntityId: String): MarketWithCinemaEntity {
        // A new UUID is made on each call, so converting the same market twice gives two different
        // local ids.
        val lid = UUID.randomUUID().toString()

        return MarketWithCinemaEntity(
            lid,
            this.id,
            this.slug,
            this.name,
            this.status.ordinal,
            this.isOpenAccess,
            this.cinemas.map { it.toCinemaEntity(lid) },
            this.marketStrings.map { it.toUnifiedMarketStringEntity(lid) },
            marketScheduleEntityId
        )
    }
}
