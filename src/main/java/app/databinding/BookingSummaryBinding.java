/*
 * Declares the shared shape of a data-binding class for a booking summary layout. It holds twelve
 * non-null view references handed in by a subclass constructor, plus three bound variables: a
 * booking summary, a booking and a quantity. Concrete subclasses receive those variables through
 * the abstract setters. Callers reach the views directly through the public final fields and push
 * data only through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsabex.data.model.Booking;
import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.view.LineItemView;

public abstract class BookingSummaryBinding extends androidx.databinding.ViewDataBinding {

    public BookingSummary bookingSummary;

    public Booking booking;

    public Integer quantity;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final LinearLayout totalsLayout;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final LinearLayout lineItemsLayout;

    @NonNull
    public final LineItemView lineItemView;

    @NonNull
    public final TextView lineItemLabel;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final TextView footerValue;

    /**
     * Passes the binding component, root view and observable-field count straight to
     * ViewDataBinding, then stores each view. The argument order must match the field order,
     * because views of the same type, such as the four dividers, would be swapped without any
     * compile error.
     */
    public BookingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout summaryLayout, LinearLayout totalsLayout, View firstDivider, View secondDivider
            , LinearLayout lineItemsLayout, LineItemView lineItemView, TextView lineItemLabel, View thirdDivider
            , View fourthDivider, LinearLayout footerLayout, TextView footerLabel, TextView footerValue
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.summaryLayout = summaryLayout;

        this.totalsLayout = totalsLayout;

        this.firstDivider = firstDivider;

        this.secondDivider = secondDivider;

        this.lineItemsLayout = lineItemsLayout;

        this.lineItemView = lineItemView;

        this.lineItemLabel = lineItemLabel;

        this.thirdDivider = thirdDivider;

        this.fourthDivider = fourthDivider;

        this.footerLayout = footerLayout;

        this.footerLabel = footerLabel;

        this.footerValue = footerValue;

    }

    public abstract void setBookingSummary(@Nullable BookingSummary bookingSummary);

    public abstract void setBooking(@Nullable Booking booking);

    public abstract void setQuantity(@Nullable Integer quantity);

}
