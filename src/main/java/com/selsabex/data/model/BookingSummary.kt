/*
 * Builds a flat, serializable view of one booking from an UpcomingBooking, or from a CompleteOrder
 * wrapped into one, and computes every value in the constructor. It copies booking, cinema, film
 * and market fields and derives display strings, start and end instants, the subscription-receipt
 * window and a gift-card total. Later calls only read these stored values: getCalendarIntent turns
 * them into a calendar edit intent, the accessibility methods build spoken text through Repository
 * resources, and the timing checks compare stored times with FraudPrevention.now(). The mutable
 * displayForRefund flag switches the payment getters from payments to refundablePayments.
 */
package com.selsabex.data.model

import org.joda.time.DateTime
import org.joda.time.Minutes
import app.fraud.FraudPrevention
import app.logging.AppLogger
import com.selsabex.R
import app.ui.extensions.toDayMonthDate
import app.util.DateFormatter2
import app.util.DateTimeParsersKt.parseDateTimeLenient
import com.selsabex.data.repository.Repository
import com.selsabex.utils.interfaces.DateManipulator
import com.selsabex.utils.interfaces.JodaDateManipulator
import com.selsabex.utils.interfaces.SeatFormatter
import android.content.Intent
import android.provider.CalendarContract
import java.io.Serializable
import java.util.Date

/**
 * Implements the helper interfaces whose getJoda* and formatSeatsInSequentialOrder methods the
 * constructor calls to format times and seats.
 */
class BookingSummary : Serializable, DateManipulator, SeatFormatter, JodaDateManipulator {
    val uniqueId: String
    val firstName: String?
    val lastName: String?
    val sessionId: String?
    val showTimeClt: String?
    val showTimeUtc: String?
    val dayDate: String
    val time: String
    val timeMidday: String
    val movieTitle: String?

    //Seats and theater
    val seats: HashMap<String, String>
    val isReservedSeating: Boolean
    val theaterNumber: String?
    val bookingId: String?

    // With 30 mins before and after the show
    private val startDateTime: Date?
    private val startDateTimeUtc: DateTime?
    val beldaVexActivationTime: DateTime?
    private val beldaVexReceiptVisibleTime: DateTime?
    private val startMilliSecond: Long?

    //Location and theater
    val theater: String?
    val theaterTimeZone: String?
    val cinemaId: String?
    val cinemaSlug: String?
    val cinemaLat: Double?
    val cinemaLng: Double?
    val parkingPolicy: ParkingNotice?
    val moviePoster: String?
    var displayForRefund: Boolean = false
    val end: Long
    val endMilliSecond: Long
    val merchandiseList: List<Merchandise>
    val hasMerchandise: Boolean
    val payments: List<Payments>
    private val giftCardPaymentsTotalAmounts: List<Int>
    val giftCardPaymentsTotal: Int
    val dayDateTime: String
    var isRefunded: Boolean
    val isRefundable: Boolean
    val receiptItems: ReceiptItems?
    val refundableReceipt: ReceiptItems?
    private val locationUrlForCalendar: String
    val locationUrl: String
    val tickets: List<BookingTicket>
    val isSubscriptionPurchase: Boolean
    private val refundablePayments: List<Payments>
    val refundableWarnings: List<Warning>
    val isPickedUp: Boolean
    val agePolicyLabel: String?
    val agePolicy: String?
    val latePolicy: String?
    val marketSlug: String?
    val foodPreorderCinemaAvailability: FoodPreorderAvailabilityType?
    val foodPreorderAvailability: FoodPreorderAvailabilityType?
    private val isRootBooking: Boolean
    val rootBookingId: String?
    private val currentBookingAssociatedBookings: List<Booking>
    private val currentBooking: Booking
    val guestNotes: String?
    val transactionVistaId: String?
    val refundedDateTimeUtc: String?

    constructor(upcomingBooking: UpcomingBooking) {
        uniqueId = upcomingBooking.booking.bookingId + upcomingBooking.booking.cinemaId
        firstName = upcomingBooking.booking.firstName
        lastName = upcomingBooking.booking.lastName
        sessionId = upcomingBooking.booking.sessionId
        showTimeClt = upcomingBooking.booking.sessionDateTimeClt
        showTimeUtc = upcomingBooking.booking.sessionDateTimeUtc
        // The day, date, time and timeMidday strings come from the local show time; the UTC string
        // is used only for the activation window and isOneHourBeforeTheShow.
        dayDate = "${getJodaDay(showTimeClt)} ${getJodaDate(showTimeClt)}"
        time = getJodaTime(showTimeClt)
        timeMidday = getJodaTimeMidday(showTimeClt)
        movieTitle = upcomingBooking.booking.filmName
        seats = formatSeatsInSequentialOrder(upcomingBooking.booking.seats)
        // Reserved seating is inferred from the formatted seat map alone, so a booking with no
        // seats is treated as general admission.
        isReservedSeating = seats.size > 0
        theaterNumber = upcomingBooking.booking.theaterNumber
        bookingId = upcomingBooking.booking.bookingId
        // When showTimeClt is null an empty string goes to the parser, and startMilliSecond
        // follows whatever that parse returns.
        startDateTime = DateFormatter2.INSTANCE.parseDateTime(showTimeClt ?: "")
        startDateTimeUtc = showTimeUtc?.let(::parseDateTimeLenient)
        // The window spans 30 minutes each side of the UTC start: a show at 19:00 UTC activates at
        // 18:30 and the receipt becomes visible at 19:30.
        beldaVexActivationTime = startDateTimeUtc?.minusMinutes(30)
        beldaVexReceiptVisibleTime = startDateTimeUtc?.plusMinutes(30)
        startMilliSecond = startDateTime?.time
        //Location and theater
        theater = upcomingBooking.cinema.name
        theaterTimeZone = upcomingBooking.cinema.timeZoneName
        cinemaId = upcomingBooking.cinema.id
        cinemaSlug = upcomingBooking.cinema.slug
        cinemaLat = upcomingBooking.cinema.latitude
        cinemaLng = upcomingBooking.cinema.longitude
        parkingPolicy = upcomingBooking.cinema.postPurchaseNotice
        moviePoster = upcomingBooking.film?.landscapeHeroImage
        // 0 when the runtime is unknown
        end = upcomingBooking.film?.runtimeMinutes?.let { (it * 60_000).toLong() } ?: 0L
        // If the start could not be parsed the end is counted from epoch 0; a 120-minute film
        // gives 120 × 60,000 = 7,200,000 ms added to the start.
        endMilliSecond = (startMilliSecond ?: 0L) + end
        // Only merchandise available for pickup is kept, and hasMerchandise reflects this filtered
        // list, not the booking's full merchandise.
        merchandiseList = upcomingBooking.booking.merchandise.filter { it.isAvailableForPickup }
        hasMerchandise = merchandiseList.isNotEmpty()
        payments = upcomingBooking.booking.payments
        // This runs while displayForRefund still has its initial false value, so the total always
        // comes from payments and does not change if displayForRefund is set later.
        giftCardPaymentsTotalAmounts = getGiftCardPayments().map { it.orderPaymentAmount }
        // Sums the amounts; amounts count as zero when not positive
        giftCardPaymentsTotal = if (giftCardPaymentsTotalAmounts.isNotEmpty()) {
            // Example: amounts [-5, 10, -3] give 0 + 10 + 0 = 10, because every amount goes
            // through the check.
            giftCardPaymentsTotalAmounts.fold(0) { a, b -> a + if (b > 0) b else 0 }
        } else {
            0
        }
        dayDateTime = "$dayDate • $time"
        isRefunded = upcomingBooking.booking.isRefunded
        isRefundable = upcomingBooking.booking.isRefundable
        receiptItems = upcomingBooking.booking.receipt
        refundableReceipt = upcomingBooking.booking.refundableReceipt
        locationUrlForCalendar = upcomingBooking.cinema.getLocationUrl(true)
        locationUrl = upcomingBooking.cinema.getLocationUrl(false)
        tickets = upcomingBooking.booking.tickets
        isSubscriptionPurchase = upcomingBooking.booking.isSubscriptionPurchase
        refundablePayments = upcomingBooking.booking.refundablePayments
        refundableWarnings = upcomingBooking.booking.refundableWarnings
        isPickedUp = upcomingBooking.booking.isPickedUp
        agePolicyLabel = upcomingBooking.film?.agePolicyLabel
        agePolicy = upcomingBooking.film?.agePolicy
        latePolicy = upcomingBooking.market.getLatePolicy()
        marketSlug = upcomingBooking.market.slug
        foodPreorderCinemaAvailability = upcomingBooking.cinema.foodPreorderAvailability
        foodPreorderAvailability = upcomingBooking.market.foodPreorderAvailability
        isRootBooking = upcomingBooking.booking.isRootBooking
        rootBookingId = upcomingBooking.booking.rootBookingId
        currentBookingAssociatedBookings = upcomingBooking.booking.associatedBookings
        currentBooking = upcomingBooking.booking
        guestNotes = upcomingBooking.booking.guestNotes
        transactionVistaId = upcomingBooking.booking.vistaTransactionId
        refundedDateTimeUtc = upcomingBooking.booking.refundedDateTimeUtc
    }

    /**
     * Throws if the order's film or booking is null; the first UpcomingBooking argument is passed
     * as null.
     */
    constructor(completeOrder: CompleteOrder): this(
        UpcomingBooking(
            null,
            completeOrder.film!!,
            completeOrder.market,
            completeOrder.cinema,
            completeOrder.booking!!
        )
    )

    /**
     * Builds a new list on every access: the current booking first, then its associated bookings.
     */
    private val allBookings: ArrayList<Booking>
        get() = arrayListOf<Booking>().apply {
            add(currentBooking)
            addAll(currentBooking.associatedBookings)
        }

    // All bookings of the order except the root one
    val associatedBookings: List<Booking>
        get() = if (isRootBooking) {
            // For a root booking, rootBooking is currentBooking, so this returns the current
            // booking's own associated list.
            rootBooking.associatedBookings
        } else {
            // Otherwise keeps the current booking and its associated ones, dropping any that is
            // marked as root.
            allBookings.filter { !it.isRootBooking }
        }

    val rootBooking: Booking
        get() {
            if (isRootBooking) {
                return currentBooking
            }
            // When no associated booking is marked as root, the current booking stands in as the
            // root.
            return currentBookingAssociatedBookings.firstOrNull { it.isRootBooking } ?: currentBooking
        }

    /**
     * Writes one row-and-seat line per ticket only when seats exist and extra info is requested;
     * otherwise it writes a blank line. The booking ID is appended last with no trailing newline.
     */
    private fun getDescription(addExtraInfo: Boolean = true): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(String.format("Theater: %s", theaterNumber)).append("\n")
        if (seats.size != 0 && addExtraInfo) {
            tickets.forEach {
                stringBuilder.append(
                    String.format("Row %s   Seat %s", it.rowNumber, it.seatNumber)
                ).append("\n")
            }
        } else {
            stringBuilder.append("\n")
        }

        if (addExtraInfo) {
            stringBuilder.append(String.format("Booking ID: %s", bookingId))
        }

        return stringBuilder.toString()
    }

    /**
     * Opens the calendar's edit screen prefilled rather than inserting an event directly. The
     * begin and end extras use the local-time start and the runtime-based end.
     */
    fun getCalendarIntent(addExtraInfo: Boolean = true): Intent {
        return Intent(Intent.ACTION_EDIT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.CALENDAR_ID, "primary")
            putExtra("id", bookingId)
            putExtra(CalendarContract.Events.TITLE, String.format("%s - %s", movieTitle, time))
            putExtra(CalendarContract.Events.EVENT_LOCATION, locationUrlForCalendar)
            putExtra(CalendarContract.Events.DESCRIPTION, getDescription(addExtraInfo))
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMilliSecond)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMilliSecond)
        }
    }

    fun getAccessibilityString(repository: Repository): String {
        val movieName = movieTitle ?: ""
        // Uses an empty date when showTimeClt is null; the pattern passed in is the one the local
        // show time string is parsed with.
        val content = showTimeClt?.let { it.toDayMonthDate("yyyy-MM-dd'T'HH:mm:ss") } ?: ""
        // This local value recomputes the same formatted time the time property holds.
        val time = getJodaTime(showTimeClt)
        val bookingSeatsDetails: String = String.format(repository.getString(R.string.theaterNumber), theaterNumber)
        val seatsDetail = seats.map {
            // The plural count is the number of comma-separated entries in the seat value, so a
            // row mapped to "3,4,5" uses the plural form for 3.
            String.format(repository.getString(R.string.x_dollar), it.key) + " " +
                    repository.getQuantityString(R.plurals.seatNo, it.value.split(",").size) + " " + it.value
        }.joinToString(",")

        return String.format(
            repository.getString(R.string.x_dollar_x_dollar_x_dollar_x_dollar_x_dollar_x_dollar),
            movieName, content, time, theater,
            "$bookingSeatsDetails $seatsDetail", bookingId
        )
    }

    fun getSeatsAccessibilityString(repository: Repository): String {
        // Builds the same theater-and-seat text as the tail of getAccessibilityString, without the
        // movie, date or booking ID.
        val theaterDetails = String.format(repository.getString(R.string.theaterNumber), theaterNumber)
        val allSeats = seats.map {
            String.format(repository.getString(R.string.x_dollar), it.key) + " " +
                    repository.getQuantityString(R.plurals.seatNo, it.value.split(",").size) + " " + it.value
        }.joinToString(",")

        return "$theaterDetails $allSeats"
    }

    /**
     * Applies only to subscription purchases; for those it is true once the visible time has
     * passed, or while the booking is not picked up, is refunded, or is shown for refund.
     */
    fun getShouldShowLightweightBeldaVexReceipt(): Boolean {
        return isSubscriptionPurchase
                && (FraudPrevention.now().isAfter(beldaVexReceiptVisibleTime)
                || !isPickedUp
                || isRefunded
                || displayForRefund)
    }

    /**
     * True when more minutes remain before the UTC show than the repository config allows; with a
     * config of 60, a show 90 minutes away gives 90 > 60, true. An unparseable or missing UTC time
     * gives false.
     */
    fun isOneHourBeforeTheShow(repository: Repository): Boolean {
        val now = FraudPrevention.now()
        val showTime = showTimeUtc?.let(::parseDateTimeLenient)

        AppLogger.d("Current time UTC $now Show time UTC $showTime} ")
        return showTime?.let {
            // minutesBetween yields a negative count once the show has started, so the check then
            // returns false.
            val minutes = Minutes.minutesBetween(now, showTime).minutes
            return minutes > repository.getOrderTimeBeforeShowConfig()
        }
            ?: false
    }

    /**
     * Looks only at the first TOTAL line item of the refundable receipt and is true only when its
     * total is exactly 0 cents. With no receipt, no line items or no TOTAL item it returns false.
     */
    fun isPaid(): Boolean {
        return refundableReceipt?.lineItems?.firstOrNull { it.lineItemType == ReceiptLineItemType.TOTAL }
            ?.let { it.totalPriceCents == 0 } ?: false
    }

    /**
     * Keeps valid payments that are not gift cards, taken from the refundable list when
     * displayForRefund is set.
     */
    fun getCcPayments(): List<Payments> =
        (if (displayForRefund) refundablePayments else payments).filter { it.isValid && !it.isGiftCard }

    /**
     * Unlike getCcPayments, this does not check isValid, so invalid gift-card payments are
     * included.
     */
    fun getGiftCardPayments(): List<Payments> =
        (if (displayForRefund) refundablePayments else payments).filter { it.isGiftCard }

}
