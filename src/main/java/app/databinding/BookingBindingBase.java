/*
 * Abstract data binding base for the booking details screen. It holds final references to the
 * toolbar, title, state animator, details view, content layout, divider and action button, plus a
 * viewModel that subclasses read when they handle clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.merchandise.MerchandiseViewModel;
import com.selsabex.ui.view.order.BookingDetailsView;

public abstract class BookingBindingBase extends ViewDataBinding {
    public final BookingDetailsView detailsView;
    public final LinearLayout contentLayout;
    public final Button actionButton;
    public final View divider;
    public final ViewAnimator viewAnimator;
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it;
     * readers have to check it for null.
     */
    public MerchandiseViewModel viewModel;

    public BookingBindingBase(Object obj, View view, int i, BookingDetailsView bookingDetailsView, LinearLayout linearLayout, Button button, View view2, ViewAnimator viewAnimator, Toolbar toolbar, TextView textView) {
        super(obj, view, i);
        this.detailsView = bookingDetailsView;
        this.contentLayout = linearLayout;
        this.actionButton = button;
        this.divider = view2;
        this.viewAnimator = viewAnimator;
        this.toolbar = toolbar;
        this.titleText = textView;
    }
}
