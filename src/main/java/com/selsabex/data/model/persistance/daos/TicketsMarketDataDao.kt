/*
 * Stores market showtime data, market locations and the user's upcoming bookings as separate Room
 * rows, and rebuilds them into nested objects. On the write side, addUpcomingBooking flattens one
 * FullUpcomingBookingEntity into inserts for the booking, film, theater, location and a booking
 * tree. On the read side, getAllFullUpcomingBookings loads the upcoming bookings, and
 * retrieveUpcomingBookingData attaches each one's booking tree and location through follow-up
 * queries. The update methods delete before inserting, inside a @Transaction, so the delete and
 * the inserts commit together.
 */
package com.selsabex.data.model.persistance.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.selsabex.data.model.persistance.entities.BookingEntity
import com.selsabex.data.model.persistance.entities.BookingTicketEntity
import com.selsabex.data.model.persistance.entities.FilmEntity
import com.selsabex.data.model.persistance.entities.LocationEntity
import com.selsabex.data.model.persistance.entities.MarketStringEntity
import com.selsabex.data.model.persistance.entities.MerchandiseEntity
import com.selsabex.data.model.persistance.entities.MerchandiseModifierEntity
import com.selsabex.data.model.persistance.entities.OrderSeatEntity
import com.selsabex.data.model.persistance.entities.PaymentEntity
import com.selsabex.data.model.persistance.entities.QueueInfoEntity
import com.selsabex.data.model.persistance.entities.ReceiptEntity
import com.selsabex.data.model.persistance.entities.ReceiptLineItemEntity
import com.selsabex.data.model.persistance.entities.SessionAttributeEntity
import com.selsabex.data.model.persistance.entities.SessionEntity
import com.selsabex.data.model.persistance.entities.ShowtimeEntity
import com.selsabex.data.model.persistance.entities.TheaterEntity
import com.selsabex.data.model.persistance.entities.UpcomingBookingEntity
import com.selsabex.data.model.persistance.entities.WarningEntity
import com.selsabex.data.model.persistance.fullentities.FullBookingEntity
import com.selsabex.data.model.persistance.fullentities.FullLocationEntity
import com.selsabex.data.model.persistance.fullentities.FullMerchandiseEntity
import com.selsabex.data.model.persistance.fullentities.FullReceiptEntity
import com.selsabex.data.model.persistance.fullentities.FullShowtimeEntity
import com.selsabex.data.model.persistance.fullentities.FullUpcomingBookingEntity

@Dao
abstract class TicketsMarketDataDao {

    @Insert
    abstract fun insertUpcomingBookingEntity(upcomingBookingEntity: UpcomingBookingEntity)

    @Insert
    abstract fun insertFilmEntity(filmEntity: FilmEntity)

    @Insert
    abstract fun insertBookingEntity(bookingEntity: BookingEntity)

    @Insert
    abstract fun insertFilmEntities(filmEntities: List<FilmEntity>)

    @Insert
    abstract fun insertTicketEntities(ticketEntities: List<BookingTicketEntity>)

    @Insert
    abstract fun insertOrderSeatEntities(orderSeatEntites: List<OrderSeatEntity>)

    @Insert
    abstract fun insertMerchandiseEntity(merchandiseEntity: MerchandiseEntity)

    @Insert
    abstract fun insertMerchandiseModifierEntities(merchandiseModifierEntities: List<MerchandiseModifierEntity>)

    @Insert
    abstract fun insertPaymentEntities(paymentEntities: List<PaymentEntity>)

    @Insert
    abstract fun insertWarningEntities(warningEntites: List<WarningEntity>)

    @Insert
    abstract fun insertReceiptEntity(receiptEntity: ReceiptEntity)

    @Insert
    abstract fun insertReceiptLineItemEntities(receiptLineItemEntities: List<ReceiptLineItemEntity>)

    @Insert
    abstract fun insertTheaterEntity(theaterEntity: TheaterEntity)

    @Insert
    abstract fun insertLocationEntity(locationEntity: LocationEntity)

    @Insert
    abstract fun insertMarketStringEntities(marketStringEntities: List<MarketStringEntity>)

    @Insert
    abstract fun insertSessionAttributeEntities(sessionAttributeEntities: List<SessionAttributeEntity>)

    @Insert
    abstract fun insertTheaterEntities(theaterEntities: List<TheaterEntity>)

    @Insert
    abstract fun insertShowtimeEntity(showtimeEntity: ShowtimeEntity)

    @Insert
    abstract fun insertSessionEntities(sessionEntities: List<SessionEntity>)

    @Insert
    abstract fun insertQueues(queues: List<QueueInfoEntity>)

    /**
     * Stores only the first film and the first theater of their lists, and skips null or empty
     * parts. The location and the booking tree are written after them.
     */
    @Transaction
    open fun addUpcomingBooking(upcomingBooking: FullUpcomingBookingEntity) {
        upcomingBooking.upcomingBookingEntity?.let { insertUpcomingBookingEntity(it) }
        upcomingBooking.filmEntity.firstOrNull()?.let { insertFilmEntity(it) }
        upcomingBooking.theaterEntity.firstOrNull()?.let { insertTheaterEntity(it) }
        // A null location is accepted here and results in no writes.
        insertFullLocationEntity(upcomingBooking.fullLocationEntity)
        insertFullBookingEntity(upcomingBooking)
    }

    @Transaction
    open fun insertFullLocationEntity(entity: FullLocationEntity?) {
        entity?.let {
            it.locationEntity?.let { it1 -> insertLocationEntity(it1) }
            insertMarketStringEntities(it.marketStrings)
            insertTheaterEntities(it.theaters)
            insertSessionAttributeEntities(it.sessionAttributes)
        }
    }

    @Transaction
    open fun insertFullBookingEntity(fullUpcomingBookingEntity: FullUpcomingBookingEntity) {
        // Nothing is written when fullBookingEntity is null. The booking row goes in before its
        // merchandise and receipts, which are later read back by associatedBooking.
        fullUpcomingBookingEntity.fullBookingEntity?.let { fullBookingEntity ->
            fullBookingEntity.bookingEntity?.let { insertBookingEntity(it) }
            insertTicketEntities(fullBookingEntity.ticketEntities)
            insertOrderSeatEntities(fullBookingEntity.seatEntities)
            fullBookingEntity.merchandiseEntities.forEach { merchandise ->
                merchandise.merchandiseEntity?.let { insertMerchandiseEntity(it) }
                // A null modifier list becomes an empty insert rather than a skip.
                insertMerchandiseModifierEntities(merchandise.merchandiseModifiers.orEmpty())
            }
            insertPaymentEntities(fullBookingEntity.paymentEntities)
            insertWarningEntities(fullBookingEntity.warningEntities)
            // Receipt entries may be null. A null entry, or a null receipt or line-item list
            // inside one, is skipped separately.
            fullBookingEntity.receiptEntities.forEach {
                it?.receiptEntity?.let { it1 -> insertReceiptEntity(it1) }
                it?.receiptLineItems?.let { it1 -> insertReceiptLineItemEntities(it1) }
            }
            // Associated bookings are written only one level deep. insertFullBookingChildEntity
            // writes the same row types but never walks that child's own
            // associatedBookingsEntities.
            fullBookingEntity.associatedBookingsEntities.forEach {
                insertFullBookingChildEntity(it)
            }
        }
    }

    @Transaction
    open fun insertFullBookingChildEntity(fullUpcomingBookingEntity: FullBookingEntity) {
        fullUpcomingBookingEntity.bookingEntity?.let { insertBookingEntity(it) }
        insertTicketEntities(fullUpcomingBookingEntity.ticketEntities)
        insertOrderSeatEntities(fullUpcomingBookingEntity.seatEntities)
        fullUpcomingBookingEntity.merchandiseEntities.forEach { merchandise ->
            merchandise.merchandiseEntity?.let { insertMerchandiseEntity(it) }
            insertMerchandiseModifierEntities(merchandise.merchandiseModifiers.orEmpty())
        }
        insertPaymentEntities(fullUpcomingBookingEntity.paymentEntities)
        insertWarningEntities(fullUpcomingBookingEntity.warningEntities)
        fullUpcomingBookingEntity.receiptEntities.forEach {
            it?.receiptEntity?.let { it1 -> insertReceiptEntity(it1) }
            it?.receiptLineItems?.let { it1 -> insertReceiptLineItemEntities(it1) }
        }
    }

    @Transaction
    open fun getFullMarketData(): FullShowtimeEntity {
        // Throws NoSuchElementException if marketdataentity is empty or no location has
        // associatedShowtime equal to the showtime id. Throws NullPointerException if
        // showtimeEntity is null. With one showtime and two matching locations, the first location
        // the query yields is attached.
        val fullShowtime = getMarketData().first()
        fullShowtime.locationEntity = getLocationsForMarketData(
            fullShowtime.showtimeEntity!!.showtimeEntityId
        ).first()

        return fullShowtime
    }

    @Transaction
    open fun getAllFullUpcomingBookings(): List<FullUpcomingBookingEntity> {
        val upcomingBookings = getUpcomingBookings()
        upcomingBookings.forEach {
            retrieveUpcomingBookingData(it)
        }
        return upcomingBookings
    }

    @Transaction
    @Query("SELECT * FROM marketdataentity")
    abstract fun getMarketData(): List<FullShowtimeEntity>

    @Transaction
    @Query("SELECT * FROM locationentity WHERE associatedShowtime = :showtimeId")
    abstract fun getLocationsForMarketData(showtimeId: String): List<FullLocationEntity>

    @Transaction
    @Query("SELECT * FROM upcomingbookingentity")
    abstract fun getUpcomingBookings(): List<FullUpcomingBookingEntity>

    @Transaction
    @Query("SELECT * FROM bookingentity WHERE associatedUpcomingBooking = :upcomingBookingId")
    abstract fun getBookingsForUpcomingBooking(upcomingBookingId: String): List<FullBookingEntity>

    @Transaction
    @Query("SELECT * FROM locationentity WHERE associatedUpcomingBooking = :upcomingBookingId")
    abstract fun getLocationsForUpcomingBooking(upcomingBookingId: String): List<FullLocationEntity>

    @Transaction
    @Query("SELECT * FROM merchandiseentity WHERE associatedBooking = :bookingId")
    abstract fun getMerchandiseForBooking(bookingId: String): List<FullMerchandiseEntity>

    @Transaction
    @Query("SELECT * FROM receiptentity WHERE associatedBooking = :bookingId")
    abstract fun getReceiptsForBooking(bookingId: String): List<FullReceiptEntity>

    @Transaction
    @Query("SELECT upcomingBooking FROM bookingentity WHERE bookingEntityId = :bookingId")
    abstract fun getUpcomingBookingId(bookingId: String): String

    @Transaction
    open fun retrieveUpcomingBookingData(fullUpcomingBooking: FullUpcomingBookingEntity) {
        // An upcoming booking whose upcomingBookingEntity is null is returned exactly as loaded.
        fullUpcomingBooking.upcomingBookingEntity?.let { upcomingBookingEntity ->
            getBookingsForUpcomingBooking(
                upcomingBookingEntity.upcomingBookingEntityId
            ).firstOrNull {
                it.bookingEntity?.isRootBooking!!
            }?.let { booking ->
                booking.merchandiseEntities = getMerchandiseForBooking(
                    booking.bookingEntity!!.bookingEntityId
                )
                booking.receiptEntities = getReceiptsForBooking(
                    booking.bookingEntity!!.bookingEntityId
                )
                // Reruns the same query and keeps every non-root booking as the root's associated
                // bookings. For example, rows A(root), B and C give root A with associated
                // bookings [B, C].
                booking.associatedBookingsEntities = getBookingsForUpcomingBooking(
                    fullUpcomingBooking.upcomingBookingEntity!!.upcomingBookingEntityId
                ).filter {
                    !it.bookingEntity!!.isRootBooking
                }
                // Each associated booking gets its merchandise and receipts from separate queries,
                // just as the root does.
                booking.associatedBookingsEntities.forEach {
                    it.merchandiseEntities = getMerchandiseForBooking(
                        it.bookingEntity!!.bookingEntityId
                    )
                    it.receiptEntities = getReceiptsForBooking(
                        it.bookingEntity!!.bookingEntityId
                    )
                }
                // The location is attached only after a root booking was found. first() throws if
                // the upcoming booking has no location row.
                fullUpcomingBooking.fullBookingEntity = booking

                fullUpcomingBooking.upcomingBookingEntity?.let {
                    fullUpcomingBooking.fullLocationEntity = getLocationsForUpcomingBooking(
                        it.upcomingBookingEntityId
                    ).first()
                }
            }

        }
    }

    @Transaction
    @Query("DELETE FROM marketdataentity")
    abstract fun deleteMarketData()

    @Transaction
    @Query("DELETE FROM upcomingbookingentity WHERE upcomingBookingEntityId = :upcomingBookingId")
    abstract fun deleteUpcomingBooking(upcomingBookingId: String)

    @Transaction
    @Query("DELETE FROM upcomingbookingentity")
    abstract fun deleteAllUpcomingBookings()

    @Transaction
    open fun updateUpcomingBookings(upcomingBookings: List<FullUpcomingBookingEntity>) {
        // Clears every upcoming booking, then re-adds each one in list order within the same
        // transaction, so an insert failure rolls back the delete too.
        deleteAllUpcomingBookings()
        upcomingBookings.forEach {
            addUpcomingBooking(it)
        }
    }

    /**
     * Sets isPickedUp to 1 only on the row with the given id. An unknown id updates nothing.
     */
    @Query(
        "UPDATE bookingentity SET isPickedUp = 1 " +
            "WHERE bookingEntityId = :bookingId"
    )
    abstract fun setBookingIsPickedUp(bookingId: String)

    @Transaction
    open fun updateUpcomingBooking(upcomingBookingId: String, upcomingBooking: FullUpcomingBookingEntity) {
        deleteUpcomingBooking(upcomingBookingId)
        addUpcomingBooking(upcomingBooking)
    }

    @Transaction
    open fun updateMarketLocation(locationEntity: FullLocationEntity) {
        deleteMarketLocation()
        insertFullLocationEntity(locationEntity)
    }

    @Transaction
    @Query("SELECT * FROM locationentity WHERE isMarketLocation = :isMarketLocation")
    abstract fun getMarketLocation(isMarketLocation: Boolean = true): List<FullLocationEntity>

    @Transaction
    @Query("DELETE FROM locationentity WHERE isMarketLocation = :isMarketLocation")
    abstract fun deleteMarketLocation(isMarketLocation: Boolean = true)
}
