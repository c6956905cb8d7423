/*
 * Turns checkout and booking data into the two models the checkout flow shows.
 * buildCheckoutEventDetail reads a Checkout's order, film, theater and session into a
 * CheckoutEventDetail, collecting distinct ticket-type codes and merchandise content ids on the
 * way. buildReceiptModel combines a Booking and its Theater into a ReceiptModel, using SeatsByRow
 * to group seats and ShowtimeFormatter to build the showtime text. Both return null instead of a
 * partial object when a required value is missing.
 */
package app.checkout;

import com.selsabex.data.model.Booking;
import com.selsabex.data.model.Checkout;
import com.selsabex.data.model.Film;
import com.selsabex.data.model.Merchandise;
import com.selsabex.data.model.Order;
import com.selsabex.data.model.Payments;
import com.selsabex.data.model.ReceiptModel;
import com.selsabex.data.model.Theater;
import com.selsabex.data.model.Ticket;
import com.selsabex.data.model.TicketVistaId;
import com.selsabex.utils.interfaces.DateManipulator;

import app.util.ShowtimeFormatter;
import app.util.SeatsByRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CheckoutMapper {
    public static final CheckoutEventDetail buildCheckoutEventDetail(Checkout checkoutResponse, boolean hasPassword, DateManipulator dateManipulator) {
        ArrayList ticketTypes = new ArrayList();
        Order ticketOrder = checkoutResponse.getOrder();
        List<Ticket> tickets = ticketOrder == null ? null : ticketOrder.getTickets();
        if (tickets != null) {
            // ticketTypes is still empty at this point, so the contains check below passes for
            // every ticket and newTickets becomes a plain copy of tickets. Repeats are removed in
            // the second loop.
            List<Ticket> newTickets = new ArrayList<>();
            for (Ticket ticket : tickets) {
                TicketVistaId vistaId = ticket.getVistaId();
                String ticketTypeCode = vistaId == null ? null : vistaId.getTicketTypeCode();
                if (ticketTypeCode == null) {
                    ticketTypeCode = "";
                }
                if (!ticketTypes.contains(ticketTypeCode)) {
                    newTickets.add(ticket);
                }
            }
            Iterator<Ticket> ticketIterator = newTickets.iterator();
            // Keeps the first occurrence of each code and maps a missing code to "". For example,
            // codes A, B, A and a missing code give ticketTypes [A, B, ""].
            while (ticketIterator.hasNext()) {
                Ticket ticket = ticketIterator.next();
                TicketVistaId vistaId = ticket.getVistaId();
                String ticketTypeCode = vistaId == null ? null : vistaId.getTicketTypeCode();
                if (ticketTypeCode == null) {
                    ticketTypeCode = "";
                }
                if (!ticketTypes.contains(ticketTypeCode)) {
                    ticketTypes.add(ticketTypeCode);
                }
            }
        }
        ArrayList merchItems = new ArrayList();
        Order merchOrder = checkoutResponse.getOrder();
        List<Merchandise> merchandise = merchOrder == null ? null : merchOrder.getMerchandise();
        if (merchandise != null) {
            List<Merchandise> newMerchandise = new ArrayList<>();
            for (Merchandise item : merchandise) {
                // merchItems is still empty here, so every item is copied into newMerchandise.
                // Duplicates are dropped in the loop below.
                if (!CollectionsKt.contains(merchItems, item.getContentId())) {
                    newMerchandise.add(item);
                }
            }
            Iterator<Merchandise> merchIterator = newMerchandise.iterator();
            while (merchIterator.hasNext()) {
                String contentId = merchIterator.next().getContentId();
                // A null content id is stored as "", so several merchandise lines without an id
                // add a single "" entry.
                if (contentId == null) {
                    contentId = "";
                }
                if (!merchItems.contains(contentId)) {
                    merchItems.add(contentId);
                }
            }
        }
        // getSession() is used without a null check. A missing business date makes the method
        // return null and discards the lists built above, so callers must handle a null result.
        String businessDate = checkoutResponse.getSession().getBusinessDateClt();
        if (businessDate == null) {
            return null;
        }
        Film film = checkoutResponse.getFilm();
        String movie = film == null ? null : film.getTitle();
        if (movie == null) {
            movie = "";
        }
        Theater venueTheater = checkoutResponse.getTheater();
        String venue = venueTheater == null ? null : venueTheater.getName();
        if (venue == null) {
            venue = "";
        }
        // The theater id, not its name, ends up in CheckoutEventDetail.theaterNumber. A missing
        // theater gives "".
        Theater idTheater = checkoutResponse.getTheater();
        String theaterId = idTheater == null ? null : idTheater.getId();
        if (theaterId == null) {
            theaterId = "";
        }
        String time = dateManipulator.getTime(checkoutResponse.getSession().getShowTimeClt());
        Order quantityOrder = checkoutResponse.getOrder();
        List<Ticket> orderTickets = quantityOrder == null ? null : quantityOrder.getTickets();
        // Counts raw list entries, so tickets with codes A, A, B give ticketQuantity 3 while
        // ticketTypes holds two codes. No order or no ticket list gives 0.
        int ticketQuantity = orderTickets == null ? 0 : orderTickets.size();
        Order merchQuantityOrder = checkoutResponse.getOrder();
        List<Merchandise> orderMerchandise = merchQuantityOrder == null ? null : merchQuantityOrder.getMerchandise();
        int merchItemsQuantity = orderMerchandise == null ? 0 : orderMerchandise.size();
        return new CheckoutEventDetail(movie, venue, theaterId, businessDate, time, ticketQuantity, hasPassword, ticketTypes, merchItemsQuantity, merchItems);
    }

    public static final ReceiptModel buildReceiptModel(Booking booking, Theater cinema, SeatsByRow ticketStubUtils, ShowtimeFormatter stringUtils) {
        Object[] objectArray = new Object[2];
        String sessionDateTime = booking.getSessionDateTimeClt();
        Object[] dateParts = new Object[]{stringUtils.formatDayOfWeek(sessionDateTime), stringUtils.formatShortDate(sessionDateTime)};
        objectArray[0] = String.format("%s %s", Arrays.copyOf(dateParts, 2));
        objectArray[1] = stringUtils.formatTime(sessionDateTime);
        String filmName = booking.getFilmName();
        HashMap seatsByRow = ticketStubUtils.seatNumbersByRow(booking.getSeats());
        String theaterNumber = booking.getTheaterNumber();
        String bookingId = booking.getBookingId();
        List<Merchandise> merchandiseList = booking.getMerchandise();
        List<Payments> paymentsList = booking.getPayments();
        // The resulting showtime reads "<day> <short date> • <time>".
        String showtime = String.format("%s \u2022 %s", Arrays.copyOf(objectArray, 2));
        String cinemaId = cinema.getId();
        String cinemaName = cinema.getName();
        // With no payments at all, card holder and card text become "" rather than null, so the
        // completeness check below still passes and a receipt is built.
        boolean noPayments = booking.getPayments().isEmpty();
        boolean complete = true;
        String cardNumberLast4Digits;
        String cardHolder;
        if (noPayments) {
            cardHolder = "";
            cardNumberLast4Digits = "";
        } else {
            List<Payments> validPayments = new ArrayList<>();
            for (Payments payment : booking.getPayments()) {
                if (payment.isValid()) {
                    validPayments.add(payment);
                }
            }
            // Only payments with isValid() are offered. With none, props is null and is treated
            // as a payment without a masked number.
            Payments props = (Payments) CollectionsKt.firstOrNull(validPayments);
            if (props != null && props.getMaskedCardNumber() != null) {
                // Keeps only the last four characters of the masked number; a masked number
                // shorter than four characters makes substring throw
                // StringIndexOutOfBoundsException. For example, card type X and a masked number
                // ending in 1234 give "X ****1234".
                Object[] cardParts = new Object[]{props.getCardType(), props.getMaskedCardNumber().substring(props.getMaskedCardNumber().length() - 4, props.getMaskedCardNumber().length())};
                cardNumberLast4Digits = String.format("%s ****%s", Arrays.copyOf(cardParts, 2));
            } else {
                // No valid payment, or one without a masked number, makes the whole receipt null
                // through the check below.
                cardNumberLast4Digits = null;
            }
            Object[] nameParts = new Object[]{booking.getFirstName(), booking.getLastName()};
            // The holder name is built whenever any payment exists, even when no valid one was
            // found. String.format prints a null first or last name as "null".
            cardHolder = String.format("%s %s", Arrays.copyOf(nameParts, 2));
        }
        // Only these five values decide whether a receipt is built. Theater number, seats, tickets
        // and payments are not checked.
        if (cinemaName == null || filmName == null || bookingId == null || cardNumberLast4Digits == null || cinemaId == null) {
            complete = false;
        }
        ReceiptModel receiptModel;
        if (complete) {
            // The booking fee and total are passed in cents, straight from the booking. The
            // trailing false is ReceiptModel's refunded flag.
            receiptModel = new ReceiptModel(cinemaName, filmName, showtime, seatsByRow, theaterNumber, bookingId, booking.getBookingFeeValueCents(), booking.getTotalValueCents(), booking.getTickets(), merchandiseList, cardHolder, cardNumberLast4Digits, paymentsList, cinemaId, false);
        } else {
            receiptModel = null;
        }
        return receiptModel;
    }
}
