/*
 * Gathers a booking row with its tickets, seats, payments and warnings, and turns the whole group
 * into a Booking. Room loads each of those lists from the child rows whose booking column matches
 * bookingEntityId. Merchandise, receipts and associated bookings are marked @Ignore, so Room
 * leaves them empty unless they are set before toBooking runs. toBooking splits payments and
 * receipts by their refundable flag and calls itself on each associated booking.
 */
package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import com.selsabex.data.model.Booking
import com.selsabex.data.model.persistance.entities.BookingEntity
import com.selsabex.data.model.persistance.entities.BookingTicketEntity
import com.selsabex.data.model.persistance.entities.OrderSeatEntity
import com.selsabex.data.model.persistance.entities.PaymentEntity
import com.selsabex.data.model.persistance.entities.WarningEntity

class FullBookingEntity {
    @Embedded
    var bookingEntity: BookingEntity? = null

    /**
     * Room runs a separate query for each relation and fills the list. An empty list means no
     * child rows reference this booking.
     */
    @Relation(parentColumn = "bookingEntityId", entityColumn = "booking")
    var ticketEntities: List<BookingTicketEntity> = listOf()

    @Relation(parentColumn = "bookingEntityId", entityColumn = "booking")
    var seatEntities: List<OrderSeatEntity> = listOf()

    @Relation(parentColumn = "bookingEntityId", entityColumn = "booking")
    var paymentEntities: List<PaymentEntity> = listOf()

    @Relation(parentColumn = "bookingEntityId", entityColumn = "booking")
    var warningEntities: List<WarningEntity> = listOf()

    /**
     * Room never fills this list. If it stays empty, the result has no merchandise, and empty
     * receipts leave both receipt fields null.
     */
    @Ignore
    var merchandiseEntities: List<FullMerchandiseEntity> = listOf()

    @Ignore
    var receiptEntities: List<FullReceiptEntity> = listOf()

    /**
     * toBooking converts each nested entity with its own toBooking, so every level maps its own
     * children the same way.
     */
    @Ignore
    var associatedBookingsEntities: List<FullBookingEntity> = listOf()

    fun toBooking(): Booking {
        // Throws NullPointerException when the embedded booking row was not populated.
        val bookingEntity = this.bookingEntity!!
        // Payments are split by isRefundable. For example, three payment rows with one refundable
        // give two entries in payments and one in refundablePayments.
        val bookingPaymentsList = paymentEntities.filter { !it.isRefundable }.map { it.toPayments() }
        val refundableAddOnsList = paymentEntities.filter { it.isRefundable }.map { it.toPayments() }
        // Only the first receipt with each flag is used and later matches are dropped. A receipt
        // whose entity is null matches neither search.
        val refundableReceipt = receiptEntities.find { it?.receiptEntity?.isRefundable == true }?.toReceiptItems()
        val nonRefundableReceipt = receiptEntities.find { it?.receiptEntity?.isRefundable == false }?.toReceiptItems()

        // Every warning row goes into refundableWarnings, whatever its category or code.
        return Booking(
            cinemaId = bookingEntity.cinemaId,
            bookingId = bookingEntity.bookingId,
            bookingDateTimeUtc = bookingEntity.bookingDateTimeUtc,
            bookingNumber = bookingEntity.bookingNumber,
            vistaTransactionId = bookingEntity.vistaTransactionId,
            filmName = bookingEntity.filmName,
            sessionDateTimeUtc = bookingEntity.sessionDateTimeUtc,
            sessionDateTimeClt = bookingEntity.sessionDateTimeClt,
            sessionId = bookingEntity.sessionId,
            theaterNumber = bookingEntity.theaterNumber,
            firstName = bookingEntity.firstName,
            lastName = bookingEntity.lastName,
            pickupName = bookingEntity.pickupName,
            loyaltyMemberId = bookingEntity.loyaltyMemberId,
            email = bookingEntity.email,
            phone = bookingEntity.phone,
            bookingFeeValueCents = bookingEntity.bookingFeeValueCents,
            totalValueCents = bookingEntity.totalValueCents,
            isPaid = bookingEntity.isPaid,
            maskedBookingCardNumber = bookingEntity.maskedBookingCardNumber,
            tickets = ticketEntities.map { it.toBookingTicket() },
            seats = seatEntities.map { it.toOrderSeat() },
            merchandise = merchandiseEntities.map { it.toMerchandise() },
            payments = bookingPaymentsList,
            isRefundable = bookingEntity.isRefundable,
            isRefunded = bookingEntity.isRefunded,
            refundablePayments = refundableAddOnsList,
            refundableWarnings = warningEntities.map { it.toWarning() },
            refundableReceipt = refundableReceipt,
            receipt = nonRefundableReceipt,
            isSubscriptionPurchase = bookingEntity.isSubscriptionPurchase,
            isPickedUp = bookingEntity.isPickedUp,
            isAvailableOnCurrentDevice = bookingEntity.isAvailableOnCurrentDevice,
            containsMerchandiseNotYetPickedUp = bookingEntity.containsMerchandiseNotYetPickedUp,
            isRootBooking = bookingEntity.isRootBooking,
            rootBookingId = bookingEntity.rootBookingId,
            associatedBookings = associatedBookingsEntities.map { it.toBooking() },
            guestNotes = bookingEntity.guestNotes,
            refundedDateTimeUtc = bookingEntity.refundedDateTimeUtc
        )
    }
}
