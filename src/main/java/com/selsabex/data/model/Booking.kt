/*
 * Holds one cinema booking with its tickets, seats, merchandise, payments, receipts and linked
 * bookings, and turns it into a tree of persistence entities. The conversion builds a key from the
 * booking and cinema ids and stamps it on every child entity as its bookingEntityId. Linked
 * bookings are converted recursively and receive the same upcoming-booking id as their parent.
 * Nullable text fields are stored as empty strings, and regular and refundable payments and
 * receipts go into shared lists that are told apart by an isRefundable flag.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.BookingEntity
import com.selsabex.data.model.persistance.entities.BookingTicketEntity
import com.selsabex.data.model.persistance.entities.OrderSeatEntity
import com.selsabex.data.model.persistance.entities.PaymentEntity
import com.selsabex.data.model.persistance.entities.WarningEntity
import com.selsabex.data.model.persistance.fullentities.FullBookingEntity
import com.selsabex.data.model.persistance.fullentities.FullMerchandiseEntity
import com.selsabex.data.model.persistance.fullentities.FullReceiptEntity
import java.io.Serializable

/**
 * Serializable, so every nested type held in its lists must also be serializable for a whole
 * booking to be written out.
 */
data class Booking(
    val cinemaId: String?,
    val bookingId: String?,
    val bookingDateTimeUtc: String?,
    val bookingNumber: String?,
    val vistaTransactionId: String?,
    val filmName: String?,
    val sessionDateTimeUtc: String?,
    val sessionDateTimeClt: String?,
    val sessionId: String?,
    val theaterNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val pickupName: String?,
    val loyaltyMemberId: String?,
    val email: String?,
    val phone: String?,
    val bookingFeeValueCents: Int,
    val totalValueCents: Int,
    val isPaid: Boolean,
    val maskedBookingCardNumber: String?,
    val tickets: List<BookingTicket>,
    val seats: List<OrderSeat>,
    val merchandise: List<Merchandise>,
    val payments: List<Payments>,
    val isRefundable: Boolean,
    val isRefunded: Boolean,
    val refundablePayments: List<Payments>,
    val refundableWarnings: List<Warning>,
    val refundableReceipt: ReceiptItems?,
    val receipt: ReceiptItems?,
    val isSubscriptionPurchase: Boolean,
    val isPickedUp: Boolean,
    val isAvailableOnCurrentDevice: Boolean,
    val containsMerchandiseNotYetPickedUp: Boolean,
    val isRootBooking: Boolean,
    val rootBookingId: String?,
    val associatedBookings: List<Booking>,
    val guestNotes: String?,
    val refundedDateTimeUtc: String?
): Serializable {

    /**
     * Only the regular payments list is searched, so gift-card entries in refundablePayments are
     * not returned.
     */
    val giftCardPayments get() = payments.filter { it.isGiftCard }

    /**
     * Plain string concatenation with no separator, so bookingId "A1" and cinemaId "7" give "A17";
     * a null id is written as the text "null".
     */
    val uniqueId get() = bookingId + cinemaId

    /**
     * True only when the booking is a subscription purchase and is not available on the current
     * device.
     */
    val shouldDisplayBeldaVexAlert get() = isSubscriptionPurchase && !isAvailableOnCurrentDevice

    /**
     * Each associated booking gets this same upcomingBookingEntityId, not its parent's key, so the
     * whole tree points at one upcoming booking; the recursion ends only when the associated
     * bookings form no cycle.
     */
    fun toFullBookingEntity(upcomingBookingEntityId: String): FullBookingEntity {
        val uniqueId = bookingId + cinemaId
        val associatedTicketEntities = mutableListOf<BookingTicketEntity>()
        val associatedOrderSeatEntities = mutableListOf<OrderSeatEntity>()
        val associatedMerchandiseEntities = mutableListOf<FullMerchandiseEntity>()
        val associatedPaymentEntities = mutableListOf<PaymentEntity>()
        val refundablePaymentEntities = mutableListOf<PaymentEntity>()
        val associatedWarningEntities = mutableListOf<WarningEntity>()
        val associatedReceiptEntities = mutableListOf<FullReceiptEntity>()
        val associatedBookingEntities = mutableListOf<FullBookingEntity>()
        // Every child entity is keyed to the parent's uniqueId, which is computed the same way as
        // the uniqueId property.
        tickets.forEach { associatedTicketEntities.add(it.toBookingTicketEntity(bookingEntityId = uniqueId)) }
        seats.forEach { associatedOrderSeatEntities.add(it.toOrderSeatEntity(bookingEntityId = uniqueId)) }
        merchandise.forEach {
            associatedMerchandiseEntities.add(
                it.toFullMerchandiseEntity(bookingEntityId = uniqueId)
            )
        }
        // Regular payments are flagged isRefundable = false so they can be told apart from
        // refundable ones once both share one list.
        payments.forEach {
            associatedPaymentEntities.add(
                it.toPaymentEntity(bookingEntityId = uniqueId, isRefundable = false)
            )
        }
        refundablePayments.forEach {
            refundablePaymentEntities.add(
                it.toPaymentEntity(bookingEntityId = uniqueId, isRefundable = true)
            )
        }
        refundableWarnings.forEach {
            associatedWarningEntities.add(
                it.toWarningEntity(bookingEntityId = uniqueId)
            )
        }
        // Regular payments come first in the merged list, followed by the refundable ones.
        associatedPaymentEntities.addAll(refundablePaymentEntities)
        // Missing receipts are left out
        associatedReceiptEntities.addAll(listOfNotNull(
            receipt?.toFullReceiptEntity(bookingEntityId = uniqueId, isRefundable = false),
            refundableReceipt?.toFullReceiptEntity(bookingEntityId = uniqueId, isRefundable = true)
        ))
        // Each linked booking builds its own key from its own ids, so its children attach to it
        // rather than to this booking.
        associatedBookings.forEach {
            associatedBookingEntities.add(it.toFullBookingEntity(upcomingBookingEntityId = upcomingBookingEntityId))
        }
        // Every nullable string is stored as "" when null, so a stored empty value and a missing
        // one read back the same.
        return FullBookingEntity().apply {
            bookingEntity = BookingEntity(
                bookingEntityId = uniqueId,
                cinemaId = cinemaId ?: "",
                bookingId = bookingId ?: "",
                bookingDateTimeUtc = bookingDateTimeUtc ?: "",
                bookingNumber = bookingNumber ?: "",
                vistaTransactionId = vistaTransactionId ?: "",
                filmName = filmName ?: "",
                sessionDateTimeUtc = sessionDateTimeUtc ?: "",
                sessionDateTimeClt = sessionDateTimeClt ?: "",
                sessionId = sessionId ?: "",
                theaterNumber = theaterNumber ?: "",
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                pickupName = pickupName ?: "",
                loyaltyMemberId = loyaltyMemberId ?: "",
                email = email ?: "",
                phone = phone ?: "",
                bookingFeeValueCents = bookingFeeValueCents,
                totalValueCents = totalValueCents,
                isPaid = isPaid,
                maskedBookingCardNumber = maskedBookingCardNumber ?: "",
                isRefundable = isRefundable,
                isRefunded = isRefunded,
                isSubscriptionPurchase = isSubscriptionPurchase,
                isPickedUp = isPickedUp,
                isAvailableOnCurrentDevice = isAvailableOnCurrentDevice,
                containsMerchandiseNotYetPickedUp = containsMerchandiseNotYetPickedUp,
                upcomingBooking = upcomingBookingEntityId,
                isRootBooking = isRootBooking,
                rootBookingId = rootBookingId ?: "",
                guestNotes = guestNotes ?: "",
                refundedDateTimeUtc = refundedDateTimeUtc ?: ""
            )
            // The lists are assigned as built; payments and receipts each hold both the regular
            // and the refundable entries.
            merchandiseEntities = associatedMerchandiseEntities
            paymentEntities = associatedPaymentEntities
            receiptEntities = associatedReceiptEntities
            warningEntities = associatedWarningEntities
            seatEntities = associatedOrderSeatEntities
            ticketEntities = associatedTicketEntities
            associatedBookingsEntities = associatedBookingEntities
        }
    }
}
