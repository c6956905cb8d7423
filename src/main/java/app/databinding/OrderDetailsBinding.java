/*
 * Abstract holder for the order details screen's views: buttons, text fields, layouts, cards,
 * progress bars and two custom views. The constructor only copies each argument into the final
 * field of the same name, so the concrete binding must pass the views in exactly this order.
 * Nothing here reads or updates the views; that is left to the subclass and to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.LineItemView;
import com.selsabex.ui.view.order.BookingDetailsView;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    
    /**
     * Four fields share the Button type, so a misordered argument among them still compiles but
     * binds the wrong button.
     */
    public final Button primaryButton;
    public final Button secondaryButton;
    public final LinearLayout summaryLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * A custom view type: the view found for it must be of this class, or the cast in the concrete
     * binding throws ClassCastException.
     */
    public final BookingDetailsView bookingDetails;
    public final Button cancelButton;
    public final CardView headerCard;
    public final RelativeLayout headerLayout;
    public final LinearLayout actionsLayout;
    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    public final View divider;
    /**
     * loadingIndicator and refreshIndicator are both ProgressBars, so swapping them goes unnoticed
     * by the compiler.
     */
    public final ProgressBar loadingIndicator;
    public final LinearLayout itemsLayout;
    public final ImageView logoImage;
    public final Button retryButton;
    public final TextView messageText;
    /**
     * The scrolling container; a ScrollView accepts only one direct child.
     */
    public final ScrollView contentScroll;
    public final FrameLayout containerFrame;
    /**
     * iconImage, logoImage, arrowImage and checkImage are the four ImageViews, and their order is
     * likewise unchecked.
     */
    public final ImageView iconImage;
    public final TextView priceText;
    public final TextView totalText;
    /**
     * Another custom view, under the same exact-class rule as bookingDetails.
     */
    public final LineItemView lineItem;
    public final CardView detailsCard;
    public final ProgressBar refreshIndicator;
    public final TextView dateText;
    public final LinearLayout footerLayout;
    public final RelativeLayout infoLayout;
    /**
     * From seatText to subtotalText runs a block of ten TextViews in a row, and the constructor
     * arguments in this stretch are checked only by count, not by meaning.
     */
    public final TextView seatText;
    public final TextView rowText;
    public final TextView timeText;
    public final TextView theatreText;
    public final TextView movieText;
    public final TextView ticketText;
    public final TextView feeText;
    public final TextView taxText;
    public final TextView discountText;
    public final TextView subtotalText;
    public final LinearLayout promoLayout;
    public final ImageView arrowImage;
    public final TextView codeText;
    public final LinearLayout extrasLayout;
    public final ImageView checkImage;
    public final TextView noteText;
    
    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
     * With 43 view arguments, adding or removing one means changing this signature, the field list
     * and the concrete binding's cast list together.
     */
    public OrderDetailsBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, LinearLayout summaryLayout, TextView titleText, TextView subtitleText, BookingDetailsView bookingDetails, Button cancelButton, CardView headerCard, RelativeLayout headerLayout, LinearLayout actionsLayout, View divider, ProgressBar loadingIndicator, LinearLayout itemsLayout, ImageView logoImage, Button retryButton, TextView messageText, ScrollView contentScroll, FrameLayout containerFrame, ImageView iconImage, TextView priceText, TextView totalText, LineItemView lineItem, CardView detailsCard, ProgressBar refreshIndicator, TextView dateText, LinearLayout footerLayout, RelativeLayout infoLayout, TextView seatText, TextView rowText, TextView timeText, TextView theatreText, TextView movieText, TextView ticketText, TextView feeText, TextView taxText, TextView discountText, TextView subtotalText, LinearLayout promoLayout, ImageView arrowImage, TextView codeText, LinearLayout extrasLayout, ImageView checkImage, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bookingDetails = bookingDetails;
        this.cancelButton = cancelButton;
        this.headerCard = headerCard;
        this.headerLayout = headerLayout;
        this.actionsLayout = actionsLayout;
        this.divider = divider;
        this.loadingIndicator = loadingIndicator;
        this.itemsLayout = itemsLayout;
        this.logoImage = logoImage;
        this.retryButton = retryButton;
        this.messageText = messageText;
        this.contentScroll = contentScroll;
        this.containerFrame = containerFrame;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.totalText = totalText;
        this.lineItem = lineItem;
        this.detailsCard = detailsCard;
        this.refreshIndicator = refreshIndicator;
        this.dateText = dateText;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.seatText = seatText;
        this.rowText = rowText;
        this.timeText = timeText;
        this.theatreText = theatreText;
        this.movieText = movieText;
        this.ticketText = ticketText;
        this.feeText = feeText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.subtotalText = subtotalText;
        this.promoLayout = promoLayout;
        this.arrowImage = arrowImage;
        this.codeText = codeText;
        this.extrasLayout = extrasLayout;
        this.checkImage = checkImage;
        this.noteText = noteText;
    }
}
