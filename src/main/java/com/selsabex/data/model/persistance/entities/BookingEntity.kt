/*
 * Defines a Room table that keeps one booking per row, with film, session, customer, payment and
 * refund details as flat columns that Room maps to and from this data class.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by bookingEntityId rather than bookingId; money is held as whole cents in Int
 * columns, date-times as strings, and guestNotes is the only nullable column.
 */
@Entity
data class BookingEntity(
    @PrimaryKey val bookingEntityId: String,
    val cinemaId: String,
    val bookingId: String,
    val bookingDateTimeUtc: String,
    val bookingNumber: String,
    val vistaTransactionId: String,
    val filmName: String,
    val sessionDateTimeUtc: String,
    val sessionDateTimeClt: String,
    val sessionId: String,
    val theaterNumber: String,
    val firstName: String,
    val lastName: String,
    val pickupName: String,
    val loyaltyMemberId: String,
    val email: String,
    val phone: String,
    val bookingFeeValueCents: Int,
    val totalValueCents: Int,
    val isPaid: Boolean,
    val maskedBookingCardNumber: String,
    val isRefundable: Boolean,
    val isRefunded: Boolean,
    val isSubscriptionPurchase: Boolean,
    val isPickedUp: Boolean,
    val isAvailableOnCurrentDevice: Boolean,
    val containsMerchandiseNotYetPickedUp: Boolean,
    val upcomingBooking: String,
    val isRootBooking: Boolean,
    val rootBookingId: String,
    val guestNotes: String?,
    val refundedDateTimeUtc: String
)
