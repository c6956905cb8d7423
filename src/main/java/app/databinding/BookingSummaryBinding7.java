/*
 * Holds final references to the views of a booking summary screen, set once by the constructor,
 * plus two mutable data fields, bookingSummary and enabled. The constructor hands the binding
 * component, root view and int to ViewDataBinding first, then stores each view argument in the
 * field of matching name. Nothing here reads or writes the two data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.view.receipt.NewReceiptView;
import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView;
import com.selsabex.ui.view.ticket.TicketConfirmationView;

public abstract class BookingSummaryBinding7 extends ViewDataBinding {

    public final ImageButton closeButton;

    public final ImageButton backButton;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final NewReceiptView receiptView;

    public final LinearLayout detailsLayout;

    public final BeldaVexBackgroundView beldaVexView;

    public final TextView priceText;

    public final TextView totalText;

    public final TicketConfirmationView ticketConfirmationView;

    public final Toolbar toolbar;

    public final TextView footerText;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * This is a plain public field with no setter here, so assigning it neither marks the binding
     * dirty nor schedules a rebind.
     */
    public BookingSummary bookingSummary;

    public Boolean enabled;

    /**
     * Arguments are stored as given, with no null check, so a view passed as null stays null in
     * its final field.
     */
    public BookingSummaryBinding7(Object dataBindingComponent, View view, int i, ImageButton closeButton,
                                  ImageButton backButton, LinearLayout contentLayout, TextView titleText, TextView subtitleText,
                                  NewReceiptView receiptView, LinearLayout detailsLayout, BeldaVexBackgroundView beldaVexView, TextView priceText,
                                  TextView totalText, TicketConfirmationView ticketConfirmationView, Toolbar toolbar, TextView footerText, View topDivider,
                                  View bottomDivider) {
        // The base constructor must run before any field is assigned, as Java requires. The int
        // argument goes to it unchanged.
        super(dataBindingComponent, view, i);
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.receiptView = receiptView;
        this.detailsLayout = detailsLayout;
        this.beldaVexView = beldaVexView;
        this.priceText = priceText;
        this.totalText = totalText;
        this.ticketConfirmationView = ticketConfirmationView;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
