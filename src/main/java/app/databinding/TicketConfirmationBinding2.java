/*
 * Base binding for a ticket confirmation layout. It holds a detail layout, two text views, a
 * background view and a ticket view, plus three nullable variables: a booking summary, a loyalty
 * member and a listener. Subclasses must implement the three setters. The getters return whatever
 * the m-prefixed public fields hold, which is null unless something assigns them.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.data.model.response.LoyaltyMember;
import com.selsabex.ui.ticketconfirmation.listeners.TicketConfirmationActivityListener;
import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView;
import com.selsabex.ui.view.ticket.TicketConfirmationView;

public abstract class TicketConfirmationBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout detailLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final BeldaVexBackgroundView beldaVexView;
    @NonNull
    public final TicketConfirmationView ticketView;
    // variables
    @Nullable
    public BookingSummary mBookingSummary;
    @Nullable
    public LoyaltyMember mLoyaltyMember;
    // listeners
    @Nullable
    public TicketConfirmationActivityListener mListener;

    /**
     * The views arrive in a different order from the field declarations (title, subtitle, detail
     * layout, background, ticket), so callers must follow this parameter list.
     */
    public TicketConfirmationBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.LinearLayout detailLayout
        , BeldaVexBackgroundView beldaVexView
        , TicketConfirmationView ticketView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailLayout = detailLayout;
        this.beldaVexView = beldaVexView;
        this.ticketView = ticketView;
    }
    // variable setters
    public abstract void setBookingSummary(@Nullable BookingSummary BookingSummary);
    public abstract void setLoyaltyMember(@Nullable LoyaltyMember LoyaltyMember);
    public abstract void setListener(@Nullable TicketConfirmationActivityListener Listener);

    /**
     * Returns the field directly; it is null until assigned, not a default object.
     */
    public BookingSummary getBookingSummary() {
        return mBookingSummary;
    }

    public LoyaltyMember getLoyaltyMember() {
        return mLoyaltyMember;
    }

    public TicketConfirmationActivityListener getListener() {
        return mListener;
    }
}
