/*
 * Abstract data-binding holder for a refund screen. It keeps six final view references (toolbar,
 * back button, order summary view, divider, action button and title text) and two bound variables:
 * a booking summary and a refund listener. Subclasses implement both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.refundActivity.listeners.RefundActivityListener;
import com.selsabex.ui.view.receipt.OrderSummaryView;

public abstract class RefundActivityBinding extends ViewDataBinding {
    /**
     * Parameter order differs from field order; a subclass must pass the views in exactly this
     * sequence.
     */
    public RefundActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, OrderSummaryView summaryView, Button button, View divider, Toolbar toolbar, TextView changeSeatsText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.summaryView = summaryView;
        this.button = button;
        this.divider = divider;
        this.toolbar = toolbar;
        this.changeSeatsText = changeSeatsText;
    }

    public final ImageButton backButton;
    public final TextView changeSeatsText;
    public final View divider;
    public final Button button;
    public final Toolbar toolbar;
    public final OrderSummaryView summaryView;

    /**
     * Protected and read back through getSummary, unlike listener, which is public.
     */
    protected BookingSummary mSummary;

    public RefundActivityListener listener;

    public abstract void setSummary(@Nullable BookingSummary summary);
    /**
     * Returns the last value stored in mSummary, which may be null.
     */
    public BookingSummary getSummary() { return mSummary; }
    public abstract void setListener(@Nullable RefundActivityListener listener);
}
