/*
 * Carries a booking summary into BeldaVexSeatInformationActivity and reads it back from the launch
 * Intent. createIntent stores the summary as a Serializable extra, and FACTORY.fromIntent reads
 * that same extra back into a new args object. fromIntent throws if the extra is missing or has
 * the wrong type. launch passes the args to ActivityArgs' default start logic along with the
 * caller's animations.
 */
package com.selsabex.ui.seasonpassseatinformation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.utils.interfaces.ActivityArgs;

import java.io.Serializable;

/**
 * Launch arguments for BeldaVexSeatInformationActivity. The booking summary travels as a
 * Serializable extra under "booking_summary".
 */
public final class BeldaVexSeatInformationArgs implements ActivityArgs {
    public final BookingSummary bookingSummary;

    public final BookingSummary getBookingSummary() {
        return bookingSummary;
    }

    public BeldaVexSeatInformationArgs(BookingSummary bookingSummary) {
        this.bookingSummary = bookingSummary;
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, BeldaVexSeatInformationActivity.class);
        // This key must match the one fromIntent reads, or the extra will not be found on the
        // receiving side.
        intent.putExtra("booking_summary", this.bookingSummary);
        return intent;
    }

    /**
     * The one shared factory instance; the marker constructor only delegates to the private one.
     */
    public static final BeldaVexSeatInformationArgs.Factory FACTORY = new Factory((DefaultConstructorMarker)null);

    public static final class Factory {
        private Factory() {
        }

        public final BeldaVexSeatInformationArgs fromIntent(Intent intent) {
            // API 33 added the type-checked getSerializableExtra overload; older versions fall
            // back to the untyped getter.
            Serializable serializableExtra = Build.VERSION.SDK_INT >= 33?intent.getSerializableExtra("booking_summary", BookingSummary.class):intent.getSerializableExtra("booking_summary");

            // An extra of any other type is treated as absent, so it also ends in the exception
            // below.
            BookingSummary bookingSummary = (BookingSummary)((serializableExtra instanceof BookingSummary)?serializableExtra:null);
            if (bookingSummary == null) {
                // The booking summary extra is required.
                throw new NullPointerException();
            } else {
                return new BeldaVexSeatInformationArgs(bookingSummary);
            }
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The animation values are passed unchanged to the ActivityArgs default implementation, which
     * starts the activity.
     */
    public void launch(Context context, int openingActivityAnimation, int closingActivityAnimation) {
        ActivityArgs.DefaultImpls.startActivity(this, context, openingActivityAnimation, closingActivityAnimation);
    }
}
