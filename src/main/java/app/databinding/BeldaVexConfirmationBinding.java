/*
 * Declares the view fields and bound variables of a large confirmation layout, leaving the binding
 * logic to a subclass. The constructor receives every view from that subclass and stores each in a
 * final field. The set of views is therefore fixed once built, while their contents can still
 * change. The summary goes in through the abstract setSummary and back out through getSummary. The
 * listener can be set either through setListener or by assigning the public field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.beldaVex.BeldaVexTicketView;
import com.selsabex.ui.beldaVex.listeners.BeldaVexConfirmationActivityListener;
import com.selsabex.ui.view.ticket.ExpandableOrderDetailsView;

public abstract class BeldaVexConfirmationBinding extends ViewDataBinding {

    /**
     * The summary is written only through setSummary (Kotlin's `summary = x` calls it), which
     * requests a rebind; listener is a public field, so assigning it directly requests none.
     */
    protected BookingSummary mSummary;
    public BeldaVexConfirmationActivityListener listener;
    /**
     * Each view field is final and assigned once in the constructor from the argument of the same
     * name; a null argument is stored as is, with no check.
     */
    public final LinearLayout containerLayout;
    public final AppCompatImageView iconView;
    /**
     * ticketLayout and detailsLayout are both ConstraintLayouts, and iconView and closeIcon are
     * both AppCompatImageViews. Each pair shares a type, so their constructor positions matter as
     * much as the TextViews'.
     */
    public final ConstraintLayout ticketLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout detailsLayout;
    public final TextView seatText;
    public final TextView priceText;
    public final TextView dateText;
    public final LinearLayout orderLayout;
    public final TextView orderText;
    public final ExpandableOrderDetailsView orderDetailsView;
    public final LinearLayout merchandiseLayout;
    public final TextView merchandiseText;
    public final TextView locationText;
    public final TextView addressText;
    public final TextView phoneText;
    public final LinearLayout confirmLayout;
    public final TextView cancelText;
    public final TextView supportText;
    public final BeldaVexTicketView ticketView;
    public final AppCompatImageView closeIcon;
    public final TextView viewTicketText;
    public final TextView footerText;
    // The food pre-order, parking and service fee rows BeldaVexConfirmationView fills.
    public final Button foodButton;
    public final ProgressBar foodProgress;
    public final LinearLayout parkingContainer;
    public final TextView parkingTitle;
    public final TextView parkingDescription;
    public final LinearLayout serviceFeeContainer;
    public final TextView serviceFeeTitle;
    public final TextView serviceFeeDescription;

    /**
     * Abstract, so the concrete binding decides how a new summary reaches the views; getSummary
     * only reads what that implementation left in mSummary.
     */
    public abstract void setSummary(BookingSummary summary);
    /**
     * Returns mSummary, which is null if no implementation has stored one.
     */
    public BookingSummary getSummary() { return mSummary; }
    /**
     * Assigning the listener field skips this method, so any work a subclass does here runs only
     * when callers use the setter.
     */
    public abstract void setListener(BeldaVexConfirmationActivityListener listener);

    /**
     * Most parameters are TextViews or LinearLayouts, so a subclass passing two of them in swapped
     * order still compiles but fills the wrong fields. The argument order must match this list
     * exactly, with the food, parking and service fee views last.
     */
    public BeldaVexConfirmationBinding(Object component, View root, int index,
                                            LinearLayout containerLayout,
                                            AppCompatImageView iconView,
                                            ConstraintLayout ticketLayout,
                                            TextView titleText,
                                            TextView subtitleText,
                                            ConstraintLayout detailsLayout,
                                            TextView seatText,
                                            TextView priceText,
                                            TextView dateText,
                                            LinearLayout orderLayout,
                                            TextView orderText,
                                            ExpandableOrderDetailsView orderDetailsView,
                                            LinearLayout merchandiseLayout,
                                            TextView merchandiseText,
                                            TextView locationText,
                                            TextView addressText,
                                            TextView phoneText,
                                            LinearLayout confirmLayout,
                                            TextView cancelText,
                                            TextView supportText,
                                            BeldaVexTicketView ticketView,
                                            AppCompatImageView closeIcon,
                                            TextView viewTicketText,
                                            TextView footerText,
                                            Button foodButton, ProgressBar foodProgress,
                                            LinearLayout parkingContainer, TextView parkingTitle,
                                            TextView parkingDescription, LinearLayout serviceFeeContainer,
                                            TextView serviceFeeTitle, TextView serviceFeeDescription) {
        super(component, root, index);

        // The assignments follow parameter order. Leaving one out would fail compilation, since
        // every view field is final.
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.ticketLayout = ticketLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.seatText = seatText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.orderLayout = orderLayout;
        this.orderText = orderText;
        this.orderDetailsView = orderDetailsView;
        this.merchandiseLayout = merchandiseLayout;
        this.merchandiseText = merchandiseText;
        this.locationText = locationText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.confirmLayout = confirmLayout;
        this.cancelText = cancelText;
        this.supportText = supportText;
        this.ticketView = ticketView;
        this.closeIcon = closeIcon;
        this.viewTicketText = viewTicketText;
        this.footerText = footerText;
        this.foodButton = foodButton;
        this.foodProgress = foodProgress;
        this.parkingContainer = parkingContainer;
        this.parkingTitle = parkingTitle;
        this.parkingDescription = parkingDescription;
        this.serviceFeeContainer = serviceFeeContainer;
        this.serviceFeeTitle = serviceFeeTitle;
        this.serviceFeeDescription = serviceFeeDescription;
    }
}
