/*
 * Defines the storage contract for cached market data, the market schedule, the loyalty member,
 * rewards and upcoming bookings, with methods grouped by area. AlamoPersistance implements it over
 * a Room database. Reading, writing and deleting the schedule are suspend functions; every other
 * method is a plain blocking call.
 */
package com.selsabex.data.model.persistance

import com.selsabex.data.model.Location
import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.Showtime
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.unified.MarketSchedule

interface Persistance {
    //sub market data

    /**
     * Deletes the persisted market data and the persisted market location
     */
    fun clearMarketData()

    /**
     * Grabs the [MarketSchedule] from disk
     */
    suspend fun getMarketSchedule(): MarketSchedule

    /**
     * Grabs the market data from persistance
     */
    fun getMarketData(): Showtime

    /**
     * In AlamoPersistance this throws when no market location has been persisted yet.
     */
    fun getMarketLocation(): Location

    //sub loyalty
    fun getLoyaltyMember(): LoyaltyMember
    fun persistLoyaltyMember(loyaltyMember: LoyaltyMember)
    fun deletePersistedLoyaltyMember()

    //sub rewards
    fun persistRewards(rewards: List<RewardTicket>)
    fun getPersistedRewards(): List<RewardTicket>
    fun deletePersistedRewards()

    /**
     * In AlamoPersistance nothing is deleted when the booking's id is null.
     */
    fun deleteUpcomingBooking(upcomingBooking: UpcomingBooking)

    //sub tickets
    fun persistUpcomingBooking(upcomingBooking: UpcomingBooking)
    fun persistUpcomingBookings(upcomingBookings: List<UpcomingBooking>)
    fun getPersistedUpcomingBookings(): List<UpcomingBooking>
    fun deletePersistedTickets()
    /**
     * In AlamoPersistance the stored row is flagged as the market location.
     */
    fun persistMarketLocation(location: Location)
    fun setBookingIsPickedUp(bookingId: String)
    fun updateUpcomingBooking(rootUpcomingBookingId: String, upcomingBooking: UpcomingBooking)
    fun getUpcomingBookingId(bookingId: String): String

    suspend fun deleteMarketSchedule()
    suspend fun persistMarketSchedule(marketSchedule: MarketSchedule)
    fun persistMarketData(showtime: Showtime)
}
