/*
 * Holds a Room query result: an embedded upcoming-booking row plus film and theater rows fetched
 * by matching id, which toUpcomingBooking converts into the domain UpcomingBooking.
 */
package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

import com.selsabex.data.model.Booking
import com.selsabex.data.model.Film
import com.selsabex.data.model.Location
import com.selsabex.data.model.Theater
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.persistance.entities.FilmEntity
import com.selsabex.data.model.persistance.entities.TheaterEntity
import com.selsabex.data.model.persistance.entities.UpcomingBookingEntity

class FullUpcomingBookingEntity {
    @Embedded
    var upcomingBookingEntity: UpcomingBookingEntity? = null

    /**
     * Room fills this with film rows whose entity_id equals film_id; only the first one is used.
     */
    @Relation(
        parentColumn = "film_id",
        entityColumn = "entity_id"
    )
    var filmEntity = emptyList<FilmEntity>()

    @Relation(
        parentColumn = "theater_id",
        entityColumn = "entity_id"
    )
    var theaterEntity = emptyList<TheaterEntity>()

    /**
     * Room skips this field, so it must be set before toUpcomingBooking dereferences it.
     */
    @Ignore
    var fullLocationEntity: FullLocationEntity? = null

    @Ignore
    var fullBookingEntity: FullBookingEntity? = null

    /**
     * Throws if either relation list is empty or either ignored field is still null.
     */
    fun toUpcomingBooking(): UpcomingBooking{
        return UpcomingBooking(
            id = upcomingBookingEntity?.upcomingBookingEntityId,
            film = filmEntity.first().toFilm(),
            market = fullLocationEntity!!.toLocation(),
            cinema = theaterEntity.first().toTheater(),
            booking = fullBookingEntity!!.toBooking()
        )
    }
}
