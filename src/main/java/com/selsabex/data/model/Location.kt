/*
 * Models a market location decoded by Gson, where fields left out of the JSON stay null and
 * "status" is also read from "marketStatus". It can give a small metadata view, a null-safe
 * theater list, the late policy text, or a persistence entity graph. The conversion creates a new
 * UUID and passes it to every market string, theater and session attribute entity as their link to
 * the location row, so each call yields a new set of rows.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.LocationEntity
import com.selsabex.data.model.persistance.fullentities.FullLocationEntity
import com.selsabex.data.model.response.MarketString
import com.selsabex.data.model.response.unified.SessionAttribute
import com.selsabex.utils.MarketStringKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

data class Location(
    val id: String?,
    val slug: String?,
    val name: String?,
    @SerializedName(value = "status", alternate = ["marketStatus"])
    val status: String?,
    val marketStrings: List<MarketString>?,
    @SerializedName("cinemas")
    val cinemas: List<Theater>?,
    @SerializedName("sessionAttributes")
    val sessionAttributes: List<SessionAttribute>?,
    @SerializedName("isOpenAccessBeldaVexMarket")
    val isOpenAccessBeldaVexMarket: Boolean?,
    @SerializedName("isFoodPreorderRequired")
    val isFoodPreorderRequired: Boolean?,
    @SerializedName("foodPreorderAvailability")
    val foodPreorderAvailability: FoodPreorderAvailabilityType?,
    @SerializedName("isMaxSafetyOperation")
    val isMaxSafetyOperation: Boolean?
): Serializable {
    /**
     * isOpenAccessBeldaVexMarket is exposed here as isOpenAccess.
     */
    fun getMetaData(): MetaData {
        // The four flags are copied as they are, so a missing JSON value stays null here.
        return Location.MetaData(
            isOpenAccess = isOpenAccessBeldaVexMarket,
            isFoodPreorderRequired = isFoodPreorderRequired,
            isMaxSafetyOperation = isMaxSafetyOperation,
            foodPreorderAvailability = foodPreorderAvailability
        )
    }
    data class MetaData(
        val isOpenAccess: Boolean?,
        val isFoodPreorderRequired: Boolean?,
        val isMaxSafetyOperation: Boolean?,
        val foodPreorderAvailability: FoodPreorderAvailabilityType?
    )

    fun getTheaters(): List<Theater> {
        /**
         * Gives callers an empty list rather than null, so they can iterate without a check.
         */
        return cinemas ?: emptyList()
    }

    fun getLatePolicy(): String? {
        // The first entry whose key matches wins. The result is null when marketStrings is null or
        // no entry matches.
        return marketStrings?.find {
            it.key == MarketStringKey.LATE_POLICY.key
        }?.value
    }

    fun toFullLocationEntity(
        upcomingBookingId: String?,
        showtimeId: String?,
        isMarketLocation: Boolean = false
    ): FullLocationEntity {
        // A new random id is made on every call, so converting the same Location twice gives two
        // unrelated entity graphs.
        val locationId = UUID.randomUUID().toString()
        val marketStringEntities = this.marketStrings?.map { it.toMarketStringEntity(locationId) } ?: emptyList()
        val theaterEntities = this.cinemas?.map { it.toTheaterEntity(locationId, null) }
        // Null text fields are stored as empty strings. A missing foodPreorderAvailability is
        // stored as -1, and any other value as its enum ordinal, so reordering the enum's
        // constants changes what stored rows mean.
        val locationEntity = LocationEntity(
            locationId,
            this.id ?: "",
            this.slug ?: "",
            this.name ?: "",
            this.status ?: "",
            isMarketLocation,
            upcomingBookingId,
            showtimeId,
            this.foodPreorderAvailability?.ordinal ?: -1
        )
        val sessionAttributeEntities = this.sessionAttributes?.map { it.toSessionAttributeEntity(locationId, null) }
        // Missing theater or session attribute lists are stored as empty lists, never null.
        return FullLocationEntity().apply {
            this.locationEntity = locationEntity
            this.marketStrings = marketStringEntities
            this.theaters = theaterEntities ?: emptyList()
            this.sessionAttributes = sessionAttributeEntities ?: emptyList()
        }
    }
}
