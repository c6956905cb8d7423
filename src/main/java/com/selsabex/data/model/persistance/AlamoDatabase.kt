/*
 * Declares the Room database behind AlamoPersistance, which holds six entity tables: market
 * schedules, loyalty members, rewards, showtimes, locations and upcoming bookings. Four DAOs give
 * access to those tables, and all reads and writes go through them.
 */
package com.selsabex.data.model.persistance

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.selsabex.data.model.persistance.daos.LoyaltyMemberDao
import com.selsabex.data.model.persistance.daos.MarketScheduleDao
import com.selsabex.data.model.persistance.daos.RewardsDao
import com.selsabex.data.model.persistance.daos.TicketsMarketDataDao
import com.selsabex.data.model.persistance.fullentities.FullLocationEntity
import com.selsabex.data.model.persistance.fullentities.FullLoyaltyMemberEntity
import com.selsabex.data.model.persistance.fullentities.FullShowtimeEntity
import com.selsabex.data.model.persistance.fullentities.FullMarketScheduleEntity
import com.selsabex.data.model.persistance.fullentities.FullRewardEntity
import com.selsabex.data.model.persistance.fullentities.FullUpcomingBookingEntity

/**
 * Room checks the stored schema against these entities, so changing any entity's columns means
 * raising version and adding a migration, or the database will not open.
 */
@Database(
    entities = [
        FullMarketScheduleEntity::class,
        FullLoyaltyMemberEntity::class,
        FullRewardEntity::class,
        FullShowtimeEntity::class,
        FullLocationEntity::class,
        FullUpcomingBookingEntity::class
    ],
    version = 1,
    exportSchema = true
)
/**
 * These converters are registered at database level, so the List<String> converters apply to every
 * entity and DAO here.
 */
@TypeConverters(AlamoTypeConverters::class)
abstract class AlamoDatabase : RoomDatabase() {
    abstract fun marketScheduleDao(): MarketScheduleDao
    abstract fun loyaltyMemberDao(): LoyaltyMemberDao
    abstract fun rewardsDao(): RewardsDao
    abstract fun ticketsMarketDataDao(): TicketsMarketDataDao
}
