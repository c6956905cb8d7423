/*
 * Implements Persistance on top of AlamoDatabase. Each call becomes one or two DAO calls, and
 * to... mapping extensions convert between domain models and the Full*Entity rows. Market data,
 * market location and upcoming bookings all go through ticketsMarketDataDao, while the schedule,
 * loyalty member and rewards each have their own DAO. The schedule methods are suspend and must
 * run in a coroutine; the other overrides are plain functions, so their DAO calls run on whichever
 * thread calls them.
 */
package com.selsabex.data.model.persistance

import com.selsabex.data.model.Location
import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.Showtime
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.unified.MarketSchedule

class AlamoPersistance(
    private val alamoDatabase: AlamoDatabase
): Persistance {
    /**
     * Market data rows are deleted before the market location, and run returns the result of the
     * last DAO call.
     */
    override fun clearMarketData() = alamoDatabase.run {
        ticketsMarketDataDao().deleteMarketData()
        ticketsMarketDataDao().deleteMarketLocation()
    }

    override fun deleteUpcomingBooking(upcomingBooking: UpcomingBooking) {
        // A booking whose id is null is skipped silently, and no delete is issued.
        upcomingBooking.id?.let {
            alamoDatabase.ticketsMarketDataDao().deleteUpcomingBooking(it)
        }
    }

    override suspend fun deleteMarketSchedule() =
        alamoDatabase.marketScheduleDao().deleteMarketSchedule()

    override fun deletePersistedLoyaltyMember() =
        alamoDatabase.loyaltyMemberDao().deleteLoyaltyMember()

    override fun deletePersistedRewards() =
        alamoDatabase.rewardsDao().deleteAllRewards()

    override fun deletePersistedTickets() =
        alamoDatabase.ticketsMarketDataDao().deleteAllUpcomingBookings()

    override fun getLoyaltyMember() = alamoDatabase.loyaltyMemberDao().getFullLoyaltyMember()
        .toLoyaltyMember()

    override fun getMarketData() = alamoDatabase.ticketsMarketDataDao().getFullMarketData()
        .toShowtime()

    /**
     * first() throws NoSuchElementException when no location row exists, so a location must have
     * been stored with persistMarketLocation before this is read.
     */
    override fun getMarketLocation(): Location =
        alamoDatabase.ticketsMarketDataDao().getMarketLocation().first().toLocation()

    override suspend fun getMarketSchedule() = alamoDatabase
        .marketScheduleDao().getFullMarketSchedule().toMarketSchedule()

    /**
     * Each stored booking entity is mapped back to an UpcomingBooking, so an empty table gives an
     * empty list.
     */
    override fun getPersistedUpcomingBookings() =
        alamoDatabase.ticketsMarketDataDao().getAllFullUpcomingBookings().map { it.toUpcomingBooking()}

    override fun getPersistedRewards() = alamoDatabase.rewardsDao().getRewards().map {
        it.toRewardTicket()
    }

    /**
     * The member is converted to a FullLoyaltyMemberEntity and handed to updateLoyaltyMember.
     */
    override fun persistLoyaltyMember(loyaltyMember: LoyaltyMember) = alamoDatabase
        .loyaltyMemberDao().updateLoyaltyMember(loyaltyMember.toFullLoyaltyMemberEntity())

    override fun persistMarketData(showtime: Showtime) {
        //nothing to implement right now
    }

    /**
     * isMarketLocation = true marks the stored row as the market location, as opposed to other
     * location rows.
     */
    override fun persistMarketLocation(location: Location) =
        alamoDatabase.ticketsMarketDataDao().updateMarketLocation(
            location.toFullLocationEntity(
                null,
                null,
                isMarketLocation = true
            )
        )

    override suspend fun persistMarketSchedule(marketSchedule: MarketSchedule) =
        alamoDatabase.marketScheduleDao()
            .updateMarketSchedule(marketSchedule.toFullMarketScheduleEntity())

    override fun setBookingIsPickedUp(bookingId: String) =
        alamoDatabase.ticketsMarketDataDao().setBookingIsPickedUp(bookingId)

    /**
     * Each reward is converted with a null argument to toFullRewardEntity; an empty list is still
     * passed on to updateRewards.
     */
    override fun persistRewards(rewards: List<RewardTicket>) = alamoDatabase
        .rewardsDao().updateRewards(rewards.map { it.toFullRewardEntity(null) })

    /**
     * A single booking goes through addUpcomingBooking, while the list variant below goes through
     * updateUpcomingBookings.
     */
    override fun persistUpcomingBooking(upcomingBooking: UpcomingBooking) =
        alamoDatabase.ticketsMarketDataDao()
            .addUpcomingBooking(upcomingBooking.toFullUpcomingBookingEntity())

    override fun persistUpcomingBookings(upcomingBookings: List<UpcomingBooking>) =
        alamoDatabase.ticketsMarketDataDao().updateUpcomingBookings(upcomingBookings.map {
            it.toFullUpcomingBookingEntity()
        })

    override fun updateUpcomingBooking(rootUpcomingBookingId: String, upcomingBooking: UpcomingBooking) {
        alamoDatabase.ticketsMarketDataDao().updateUpcomingBooking(
            rootUpcomingBookingId,
            upcomingBooking.toFullUpcomingBookingEntity()
        )
    }

    /**
     * The DAO's result is returned as is, and the Persistance signature requires it to be a
     * non-null String.
     */
    override fun getUpcomingBookingId(bookingId: String) =
        alamoDatabase.ticketsMarketDataDao().getUpcomingBookingId(bookingId)
}
