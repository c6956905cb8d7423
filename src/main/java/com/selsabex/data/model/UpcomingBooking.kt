/*
 * Models one upcoming booking (film, market, cinema and booking details) read from JSON and passed
 * around as Parcelable or Serializable. It formats the session time and ticket count into display
 * and accessibility text. It also converts itself into persistence entities that are linked by one
 * generated id. A booking-specific URI inside an Intent is used to detect an existing broadcast
 * PendingIntent for this booking.
 */
package com.selsabex.data.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import app.res.TextIds
import app.ui.extensions.toDayMonthDate

import com.selsabex.data.model.persistance.entities.FilmEntity
import com.selsabex.data.model.persistance.entities.UpcomingBookingEntity
import com.selsabex.data.model.persistance.fullentities.FullUpcomingBookingEntity
import com.selsabex.data.repository.Repository
import com.selsabex.utils.interfaces.DateManipulator
import com.selsabex.utils.interfaces.JodaDateManipulator
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
class UpcomingBooking(
    var id: String? = null,
    @SerializedName("film")
    var film: Film?,
    @SerializedName("market")
    var market: Location,
    @SerializedName("cinema")
    var cinema: Theater,
    @SerializedName("booking")
    var booking: Booking,

    ): Serializable, Parcelable,
    DateManipulator,
    JodaDateManipulator {

    /**
     * Joins title, day-month date, time, cinema name, ticket count and a localized plural word
     * with spaces; a null title or session time leaves an empty slot.
     */
    fun getAccessibilityString(repository: Repository): String {
        val ticketQuantity = booking.tickets.size
        return (film?.title ?: "") + " " + (booking.sessionDateTimeClt?.toDayMonthDate("yyyy-MM-dd'T'HH:mm:ss")
            ?: "") + " " + getJodaTime(booking.sessionDateTimeClt) + " " + cinema.name + " " + ticketQuantity + " " + (repository.getQuantityString(
            TextIds.ticketCount,
            ticketQuantity
        ))
    }

    fun getDateTimeTheaterTicketCount(): String {

        // One ticket yields "1 Ticket" and three yield "3 Tickets"; zero also takes the singular,
        // since only sizes above 1 get the plural.
        return String.format(
            "%s \u2022 %s",
            getJodaDayDateTimeTheater(booking.sessionDateTimeClt ?: "", cinema.name ?: ""),
            String.format("%d %s", booking.tickets.size, if (booking.tickets.size > 1) "Tickets" else "Ticket")
        )
    }


    fun toFullUpcomingBookingEntity(): FullUpcomingBookingEntity {
        // A fresh UUID is made on every call, so converting the same booking twice gives two
        // unrelated entity sets; this id ties every child entity to its parent.
        val id = UUID.randomUUID().toString()
        val upcomingBookingEntity = UpcomingBookingEntity(id)
        val filmEntity: FilmEntity? = film?.toFilmEntity(
            upcomingBookingId = id,
            showtimeId = null
        )
        val fullLocation = market.toFullLocationEntity(id, null)
        val theater = cinema.toTheaterEntity(null, id)
        val fullBookingEntity = booking.toFullBookingEntity(id)
        val fullUpcomingBookingEntity = FullUpcomingBookingEntity()
        fullUpcomingBookingEntity.upcomingBookingEntity = upcomingBookingEntity
        // A booking without a film stores an empty film list rather than null.
        fullUpcomingBookingEntity.filmEntity = filmEntity?.let { it1 -> listOf(it1) } ?: emptyList()
        fullUpcomingBookingEntity.fullBookingEntity = fullBookingEntity
        fullUpcomingBookingEntity.fullLocationEntity = fullLocation
        fullUpcomingBookingEntity.theaterEntity = listOf(theater)
        return fullUpcomingBookingEntity

    }

    companion object {

        /**
         * Returns null when the order lacks a film or booking; the id stays null.
         */
        fun fromCheckoutResponse(data: CompleteOrder): UpcomingBooking? {
            return if (data.film != null && data.booking != null) {
                UpcomingBooking(
                    film = data.film,
                    market = data.market,
                    booking = data.booking,
                    cinema = data.cinema
                )
            } else null
        }

        val ALARM_MINUTES_BEFORE_SHOW = 45

    }

    val uri: Uri get() {
        val uri = Uri.parse("alamo://upcoming_booking/${booking.bookingId}")
        return uri
    }

    val intent: Intent
        get() {
            return Intent("", uri)
        }

    fun hasSystemAlarmSet(context: Context): Boolean {
        // FLAG_NO_CREATE returns null instead of creating when no matching PendingIntent exists;
        // matching compares the Intent's data URI, so each bookingId is checked separately.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) != null
    }

    fun setSystemAlarm(context: Context) {
    }

}
