/*
 * Combines a location row with its market strings, theaters and session attributes, and maps them
 * all to a Location. Room loads each list from rows whose location column matches
 * locationEntityId.
 */
package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Relation
import com.selsabex.data.model.FoodPreorderAvailabilityType
import com.selsabex.data.model.Location
import com.selsabex.data.model.persistance.entities.LocationEntity
import com.selsabex.data.model.persistance.entities.MarketStringEntity
import com.selsabex.data.model.persistance.entities.SessionAttributeEntity
import com.selsabex.data.model.persistance.entities.TheaterEntity

class FullLocationEntity {
    @Embedded
    var locationEntity: LocationEntity? = null

    @Relation(parentColumn = "locationEntityId", entityColumn = "location")
    var marketStrings: List<MarketStringEntity> = listOf()

    @Relation(parentColumn = "locationEntityId", entityColumn = "location")
    var theaters: List<TheaterEntity> = listOf()

    @Relation(parentColumn = "locationEntityId", entityColumn = "location")
    var sessionAttributes: List<SessionAttributeEntity> = listOf()

    /**
     * Throws NullPointerException if locationEntity is null, and the unnamed arguments are fixed
     * to false. foodPreorderAvailability is stored as an ordinal, with -1 meaning null. Any other
     * value indexes FoodPreorderAvailabilityType values, so 0 gives the first constant and an
     * index past the end throws ArrayIndexOutOfBoundsException.
     */
    fun toLocation(): Location {
        return Location(
            id = locationEntity!!.id,
            slug = locationEntity!!.slug,
            name = locationEntity!!.name,
            status = locationEntity!!.status,
            marketStrings = marketStrings.map { it.toMarketString() },
            cinemas = theaters.map { it.toTheater() },
            sessionAttributes = sessionAttributes.map { it.toSessionAttribute() },
            false,
            false,
            foodPreorderAvailability = locationEntity!!.foodPreorderAvailability
                .takeIf { it != -1 }
                ?.let { FoodPreorderAvailabilityType.values()[locationEntity!!.foodPreorderAvailability] },
            false
        )
    }
}
