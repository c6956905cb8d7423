/*
 * Holds the event summary for one checkout: film, venue, theater id, business date, show time,
 * ticket and merchandise counts, a password flag, and the distinct ticket-type codes and
 * merchandise content ids. CheckoutMapper.buildCheckoutEventDetail creates it. Every field is
 * final and public, and some also have getters. equals and hashCode cover the same ten fields, so
 * two instances built from the same checkout data compare equal and hash equal.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CheckoutEventDetail {
    public final String movie;
    public final String venue;
    /**
     * Despite its name, CheckoutMapper fills this with the theater's id string.
     */
    public final String theaterNumber;
    public final String date;
    public final String time;
    /**
     * Counts all tickets, duplicates included, so it can be larger than ticketTypes.size(). It is
     * 0 when the order has no ticket list.
     */
    public final int ticketQuantity;
    public final boolean hasPassword;
    /**
     * Raw list of distinct ticket-type code strings in first-seen order, with "" for a ticket that
     * has no code. The reference is final, but anyone holding the list can still change its
     * contents.
     */
    public final ArrayList ticketTypes;
    /**
     * Counts every merchandise line, so three lines that share one content id give 3 here but only
     * one entry in merchItems.
     */
    public final int merchItemsQuantity;
    public final ArrayList merchItems;

    public CheckoutEventDetail(String movie, String venue, String theaterNumber, String date, String time, int ticketQuantity, boolean hasPassword, ArrayList ticketTypes, int merchItemsQuantity, ArrayList merchItems) {
        this.movie = movie;
        this.venue = venue;
        this.theaterNumber = theaterNumber;
        this.date = date;
        this.time = time;
        this.ticketQuantity = ticketQuantity;
        this.hasPassword = hasPassword;
        this.ticketTypes = ticketTypes;
        this.merchItemsQuantity = merchItemsQuantity;
        this.merchItems = merchItems;
    }

    public final String getDate() {
        return this.date;
    }

    public final boolean getHasPassword() {
        return this.hasPassword;
    }

    public final String getMovie() {
        return this.movie;
    }

    public final int getTicketQuantity() {
        return this.ticketQuantity;
    }

    public final ArrayList getTicketTypes() {
        return this.ticketTypes;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getVenue() {
        return this.venue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CheckoutEventDetail)) return false;

        // Intrinsics.areEqual is a null-safe equals, so two null titles count as equal.
        if (!Intrinsics.areEqual(this.movie, (Object)((CheckoutEventDetail)other).movie)) return false;

        if (!Intrinsics.areEqual(this.venue, (Object)((CheckoutEventDetail)other).venue)) return false;

        if (!Intrinsics.areEqual(this.theaterNumber, (Object)((CheckoutEventDetail)other).theaterNumber)) return false;

        if (!Intrinsics.areEqual(this.date, (Object)((CheckoutEventDetail)other).date)) return false;

        if (!Intrinsics.areEqual(this.time, (Object)((CheckoutEventDetail)other).time)) return false;

        if (this.ticketQuantity != ((CheckoutEventDetail)other).ticketQuantity) return false;

        if (this.hasPassword != ((CheckoutEventDetail)other).hasPassword) return false;

        // ArrayList equality compares elements in order, so the same codes in a different order
        // make two details unequal.
        if (!Intrinsics.areEqual(this.ticketTypes, (Object)((CheckoutEventDetail)other).ticketTypes)) return false;

        if (this.merchItemsQuantity != ((CheckoutEventDetail)other).merchItemsQuantity) return false;

        if (!Intrinsics.areEqual(this.merchItems, (Object)((CheckoutEventDetail)other).merchItems)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard fold with multiplier 31 over the fields in declaration order; folding just 1
        // and 2 gives 1 * 31 + 2 = 33. Each reference field is dereferenced directly, so a null
        // field throws NullPointerException here, although equals accepts nulls.
        return ((((((((this.movie.hashCode() * 31 + this.venue.hashCode()) * 31 + this.theaterNumber.hashCode()) * 31 + this.date.hashCode()) * 31 + this.time.hashCode()) * 31 + Integer.hashCode(this.ticketQuantity)) * 31 + Boolean.hashCode(this.hasPassword)) * 31 + this.ticketTypes.hashCode()) * 31 + Integer.hashCode(this.merchItemsQuantity)) * 31 + this.merchItems.hashCode();
    }

    @Override
    public String toString() {
        return "CheckoutEventDetail(movie=" + this.movie + ", venue=" + this.venue + ", theaterNumber=" + this.theaterNumber + ", date=" + this.date + ", time=" + this.time + ", ticketQuantity=" + this.ticketQuantity + ", hasPassword=" + this.hasPassword + ", ticketTypes=" + this.ticketTypes + ", merchItemsQuantity=" + this.merchItemsQuantity + ", merchItems=" + this.merchItems + ')';
    }
}
