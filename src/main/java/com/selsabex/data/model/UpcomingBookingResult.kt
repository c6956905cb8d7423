/*
 * Maps the JSON ticketInformation key to a list of upcoming bookings.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

 class UpcomingBookingResult(@SerializedName("ticketInformation")
                                     var tickets: List<UpcomingBooking>,

)
