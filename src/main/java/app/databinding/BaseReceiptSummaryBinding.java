/*
 * Abstract binding that exposes the receipt summary card's views as final fields and holds one
 * bindable variable, a BookingSummary. A subclass supplies the views in constructor order and
 * implements the setter. getBookingSummary() returns the mBookingSummary field as it stands, so
 * what it reports depends on the subclass setting that field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingSummary;

/**
 * Base of the receipt summary card: the seats container, the open and reserved seating layouts,
 * the footer, and the movie, date and theater texts. The BookingSummary is set by a subclass.
 */
public abstract class BaseReceiptSummaryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout seatsContainer;
    @NonNull
    public final LinearLayout reservedSeatingLayout;
    @NonNull
    public final LinearLayout openSeatingLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView theaterText;
    @NonNull
    public final TextView dayDateTimeText;
    @NonNull
    public final TextView movieTitleText;
    /**
     * Null until a subclass stores a summary here; the getter below reads this field and nothing
     * else.
     */
    @Bindable
    public BookingSummary mBookingSummary;

    /**
     * The four layouts come first, then theater, date-time and title texts; a subclass must pass
     * them in this order, since same-typed views could be swapped without a compile error.
     */
    public BaseReceiptSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout seatsContainer
        , LinearLayout reservedSeatingLayout
        , LinearLayout openSeatingLayout
        , LinearLayout footerLayout
        , TextView theaterText
        , TextView dayDateTimeText
        , TextView movieTitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seatsContainer = seatsContainer;
        this.reservedSeatingLayout = reservedSeatingLayout;
        this.openSeatingLayout = openSeatingLayout;
        this.footerLayout = footerLayout;
        this.theaterText = theaterText;
        this.dayDateTimeText = dayDateTimeText;
        this.movieTitleText = movieTitleText;
    }

    /**
     * Left to the subclass, whose binding pass decides how the summary fills the views.
     */
    public abstract void setBookingSummary(@Nullable BookingSummary bookingSummary);

    @Nullable
    public BookingSummary getBookingSummary() {
        // Null before any summary has been set.
        return mBookingSummary;
    }
}
