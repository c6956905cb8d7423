/*
 * Declares the view fields of a ticket confirmation screen, along with the booking summary and
 * listener that feed it. The fields cover header and date/time text, top and bottom sections with
 * dividers, seat and price rows, a barcode view, a poster image, a food button, expandable order
 * details, member and QR areas, venue and movie text, and a custom ticket view. The class is
 * abstract. A subclass finds the 40 views, passes them through the constructor and implements the
 * two setters. The getters return whatever those setters store in the two protected-by-nothing
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.beldaVex.BeldaVexTicketView;
import com.selsabex.ui.ticketconfirmation.listeners.TicketConfirmationActivityListener;
import com.selsabex.ui.view.BarcodeView;
import com.selsabex.ui.view.ticket.ExpandableOrderDetailsView;

public abstract class TicketConfirmationBinding3 extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so a layout change means changing
     * the field, the parameter and the assignment together.
     */
    @NonNull
    public final LinearLayout secondaryActionLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ConstraintLayout topSection;
    @NonNull
    public final ConstraintLayout bottomSection;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout seatsLayout;
    @NonNull
    public final LinearLayout pricesLayout;
    @NonNull
    public final TextView seatsText;
    @NonNull
    public final TextView priceText;
    /**
     * Barcode display widget for the booking; its drawing logic lives in BarcodeView, not here.
     */
    @NonNull
    public final BarcodeView barcodeView;
    @NonNull
    public final ImageView imageTicketMoviePoster;
    @NonNull
    public final ImageView foodButton;
    @NonNull
    public final TextView orderNumberText;
    @NonNull
    public final LinearLayout orderDetailsLayout;
    @NonNull
    public final LinearLayout expandLayout;
    @NonNull
    public final TextView expandText;
    /**
     * Custom view for the collapsible order details; expandLayout and expandText sit beside it in
     * the layout.
     */
    @NonNull
    public final ExpandableOrderDetailsView orderDetailsView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final LinearLayout memberLayout;
    @NonNull
    public final TextView memberText;
    /**
     * Custom ticket view type from the app's own UI package, held like any other view.
     */
    @NonNull
    public final BeldaVexTicketView beldaVexView;
    @NonNull
    public final LinearLayout qrLayout;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final TextView venueText;
    @NonNull
    public final TextView movieText;
    @NonNull
    public final TextView showtimeDetailsText;
    @NonNull
    public final TextView ticketTypeText;
    @NonNull
    public final TextView ticketCountText;
    @NonNull
    public final TextView movieTitleText;
    @NonNull
    public final TextView bookingIdText;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * Plain mutable field with no lock; it stays null until a subclass's setBookingSummary assigns
     * it, and getBookingSummary returns it as is.
     */
    public BookingSummary mBookingSummary;
    /**
     * Set only through the subclass's setTicketListener; null until then.
     */
    public TicketConfirmationActivityListener mTicketListener;
    /**
     * All 40 views are positional. Several share a type (many TextView and LinearLayout
     * arguments), so a wrong order compiles and silently wires the wrong views.
     */
    public TicketConfirmationBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout secondaryActionLayout
        , LinearLayout headerLayout
        , TextView titleText
        , TextView subtitleText
        , LinearLayout detailsLayout
        , TextView dateText
        , TextView timeText
        , ConstraintLayout topSection
        , ConstraintLayout bottomSection
        , View topDivider
        , View bottomDivider
        , LinearLayout seatsLayout
        , LinearLayout pricesLayout
        , TextView seatsText
        , TextView priceText
        , BarcodeView barcodeView
        , ImageView imageTicketMoviePoster
        , ImageView foodButton
        , TextView orderNumberText
        , LinearLayout orderDetailsLayout
        , LinearLayout expandLayout
        , TextView expandText
        , ExpandableOrderDetailsView orderDetailsView
        , LinearLayout footerLayout
        , TextView footerText
        , TextView dateLabel
        , TextView timeLabel
        , LinearLayout memberLayout
        , TextView memberText
        , BeldaVexTicketView beldaVexView
        , LinearLayout qrLayout
        , LinearLayout sectionLayout
        , TextView venueText
        , TextView movieText
        , TextView showtimeDetailsText
        , TextView ticketTypeText
        , TextView ticketCountText
        , TextView movieTitleText
        , TextView bookingIdText
        , LinearLayout bottomLayout
    ) {
        // The base constructor receives the root and local field count before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryActionLayout = secondaryActionLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.seatsLayout = seatsLayout;
        this.pricesLayout = pricesLayout;
        this.seatsText = seatsText;
        this.priceText = priceText;
        this.barcodeView = barcodeView;
        this.imageTicketMoviePoster = imageTicketMoviePoster;
        this.foodButton = foodButton;
        this.orderNumberText = orderNumberText;
        this.orderDetailsLayout = orderDetailsLayout;
        this.expandLayout = expandLayout;
        this.expandText = expandText;
        this.orderDetailsView = orderDetailsView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.memberLayout = memberLayout;
        this.memberText = memberText;
        this.beldaVexView = beldaVexView;
        this.qrLayout = qrLayout;
        this.sectionLayout = sectionLayout;
        this.venueText = venueText;
        this.movieText = movieText;
        this.showtimeDetailsText = showtimeDetailsText;
        this.ticketTypeText = ticketTypeText;
        this.ticketCountText = ticketCountText;
        this.movieTitleText = movieTitleText;
        this.bookingIdText = bookingIdText;
        this.bottomLayout = bottomLayout;
    }
    /**
     * Left to subclasses, which decide whether setting a summary marks flags and schedules a
     * rebind. getBookingSummary reads mBookingSummary, so it reflects only what an implementation
     * stores there.
     */
    public abstract void setBookingSummary(@Nullable BookingSummary bookingSummary);
    public abstract void setTicketListener(@Nullable TicketConfirmationActivityListener ticketListener);

    /**
     * Returns null until a summary has been stored.
     */
    public BookingSummary getBookingSummary() {
        return mBookingSummary;
    }

    public TicketConfirmationActivityListener getTicketListener() {
        return mTicketListener;
    }
}
