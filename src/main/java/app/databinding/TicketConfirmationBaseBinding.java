/*
 * Abstract data binding base for a ticket confirmation card that holds non-null references to
 * twenty-one views, among them dividers, a BarcodeView, poster and icon images, text views and
 * layouts. It also carries three variables: a BookingSummary, a Boolean ticket-active flag and a
 * click listener. The constructor forwards the binding component, root and field count to
 * ViewDataBinding and copies each view argument into its same-named field. Variables are written
 * through three abstract setters and read back through plain getters that return the fields as
 * stored, null included.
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
import com.selsabex.ui.beldaVex.listeners.BeldaVexTicketConfirmationListener;
import com.selsabex.ui.view.BarcodeView;

public abstract class TicketConfirmationBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final BarcodeView barcodeView;
    @NonNull
    public final ImageView imageTicketMoviePoster;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout seatsLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final ImageView expandImage;
    @NonNull
    public final LinearLayout theaterLayout;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView bookingIdText;
    @NonNull
    public final TextView movieText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView middayText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final LinearLayout footerLayout;
    // variables
    public BookingSummary mBookingSummary;
    /**
     * Boxed, so null is a third state besides true and false.
     */
    public Boolean mTicketActive;
    public BeldaVexTicketConfirmationListener mTicketListener;

    /**
     * Arguments are positional; TicketConfirmationBinding passes slot indexes in this exact order,
     * so reordering parameters here means reordering the casts there.
     */
    public TicketConfirmationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, BarcodeView barcodeView, ImageView imageTicketMoviePoster, ImageView shareImage, TextView statusText, ImageView closeImage, LinearLayout detailsLayout, TextView priceText, LinearLayout seatsLayout, LinearLayout timeLayout, ImageView expandImage, LinearLayout theaterLayout, LinearLayout dateLayout, ConstraintLayout cardLayout, TextView bookingIdText, TextView movieText, TextView headerText, TextView middayText, TextView dayText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount );
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.barcodeView = barcodeView;
        this.imageTicketMoviePoster = imageTicketMoviePoster;
        this.shareImage = shareImage;
        this.statusText = statusText;
        this.closeImage = closeImage;
        this.detailsLayout = detailsLayout;
        this.priceText = priceText;
        this.seatsLayout = seatsLayout;
        this.timeLayout = timeLayout;
        this.expandImage = expandImage;
        this.theaterLayout = theaterLayout;
        this.dateLayout = dateLayout;
        this.cardLayout = cardLayout;
        this.bookingIdText = bookingIdText;
        this.movieText = movieText;
        this.headerText = headerText;
        this.middayText = middayText;
        this.dayText = dayText;
        this.footerLayout = footerLayout;
    }

    public abstract void setBookingSummary(@Nullable BookingSummary bookingSummary);

    public abstract void setTicketActive(@Nullable Boolean ticketActive);

    public abstract void setTicketListener(@Nullable BeldaVexTicketConfirmationListener ticketListener);

    /**
     * Returns the field as last stored, by the setter or by direct assignment to the public field.
     */
    public BookingSummary getBookingSummary() {
        return mBookingSummary;
    }

    public Boolean getTicketActive() {
        return mTicketActive;
    }

    public BeldaVexTicketConfirmationListener getTicketListener() {
        return mTicketListener;
    }
}
