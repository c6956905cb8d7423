/*
 * Holds a booked showtime ready for display and builds an Android calendar intent from it. The
 * intent's description comes from the description getter. That getter lists one row-and-seat line
 * per ticket only when the seat map is non-empty. Both computed properties rebuild their value on
 * every read.
 */
package com.selsabex.data.model

import android.content.Intent
import android.provider.CalendarContract

import java.io.Serializable

data class TicketModel(
    val dateDay: String,
    val time: String,
    val theater: String,
    val movieBannerUrl: String,
    val movieTitle: String,
    val seats: HashMap<String, String>,
    val theaterNumber: String?,
    val bookingId: String,
    val tickets: List<BookingTicket>,
    val cinema: Theater,
    val startMilliSeconds: Long,
    val endMilliSeconds: Long
) : Serializable {

    val calendarIntent: Intent
        get() {
            // ACTION_EDIT on the events URI opens an event editor prefilled with these extras. The
            // begin and end extras take epoch milliseconds.
            val calIntent =
                Intent(Intent.ACTION_EDIT).apply {
                    data = CalendarContract.Events.CONTENT_URI
                    putExtra(CalendarContract.Events.CALENDAR_ID, "primary")
                    putExtra("id", bookingId)

                    val title = String.format("%s - %s", movieTitle, time)
                    putExtra(CalendarContract.Events.TITLE, title)

                    putExtra(CalendarContract.Reminders.EVENT_LOCATION, cinema.getLocationUrl(true))
                    putExtra(CalendarContract.Reminders.DESCRIPTION, description)
                    putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMilliSeconds)
                    putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMilliSeconds)
                }
            return calIntent
        }

    val description: String?
        get() {
            val builder = StringBuilder()

            val theaterTitle =
                String.format("Theater: %s", theaterNumber)
            builder.append(theaterTitle).append("\n")

            // The seat map only decides whether seats are listed; the lines themselves come from
            // tickets. For example, row F seat 12 adds "Row F   Seat 12".
            if (seats.size != 0) {
                for (ticket in tickets) {
                    val seatText = String.format(
                        "Row %s   Seat %s",
                        ticket.rowNumber,
                        ticket.seatNumber
                    )
                    builder.append(seatText).append("\n")
                }
            } else {
                // Without seats this leaves an empty line between the theater line and the booking
                // ID.
                builder.append("\n")
            }

            val bookingIdText = String.format("Booking ID: %s", bookingId)
            builder.append(bookingIdText)

            return builder.toString()
        }

    /**
     * True whenever the seat map has any entry, the same test description uses to list seats.
     */
    val isReservedSeating: Boolean
        get() = seats.size > 0
}
