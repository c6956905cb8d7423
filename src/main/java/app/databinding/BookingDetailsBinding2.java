/*
 * Abstract data binding holder for the booking details layout. It keeps final references to ten
 * views and two model values, the movie info and the booking summary. A subclass maps the inflated
 * layout to an array of views and hands them to the constructor here. It also implements the two
 * setters, so each one records its new value and asks for a rebind that pushes the data into the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingMovieInfo;
import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.view.order.BookingSeatAndFoodDetailsView;

public abstract class BookingDetailsBinding2 extends ViewDataBinding {

    // views
    public final TextView cinemaNameView;
    public final View dividerView;
    public final TextView seatNamesView;
    public final BookingSeatAndFoodDetailsView foodDetailsView;
    public final LinearLayout foodContainer;
    public final TextView filmTitleView;
    public final LinearLayout seatContainer;
    public final TextView ticketQuantityAndTypesView;
    public final TextView refundView;
    public final LinearLayout summaryContainer;
    // variables
    public BookingMovieInfo mMovieInfo;
    /**
     * Kept here so the subclass can read both values when it next binds; each setter writes one of
     * them.
     */
    public BookingSummary mSummary;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must pass
     * views in this parameter order, not in field order.
     */
    public BookingDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cinemaNameView, View dividerView, TextView seatNamesView
        , TextView ticketQuantityAndTypesView, TextView filmTitleView, TextView refundView
        , LinearLayout foodContainer, BookingSeatAndFoodDetailsView foodDetailsView
        , LinearLayout seatContainer, LinearLayout summaryContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.cinemaNameView = cinemaNameView;
        this.dividerView = dividerView;
        this.seatNamesView = seatNamesView;
        this.foodDetailsView = foodDetailsView;
        this.foodContainer = foodContainer;
        this.filmTitleView = filmTitleView;
        this.seatContainer = seatContainer;
        this.ticketQuantityAndTypesView = ticketQuantityAndTypesView;
        this.refundView = refundView;
        this.summaryContainer = summaryContainer;
    }


    public abstract void setMovieInfo(BookingMovieInfo movieInfo);

    public abstract void setSummary(BookingSummary summary);

}
