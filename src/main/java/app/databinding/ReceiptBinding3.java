/*
 * Holds a receipt screen's close button, toolbar, title and OrderSummaryView, plus a
 * ReceiptActivityListener that a subclass stores through setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.purchaseHistory.listeners.ReceiptActivityListener;
import com.selsabex.ui.view.receipt.OrderSummaryView;

public abstract class ReceiptBinding3 extends ViewDataBinding {
    /**
     * Not final; null until setListener runs.
     */
    public ReceiptActivityListener listener;
    public final ImageButton closeButton;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final OrderSummaryView summaryView;

    /**
     * Parameter order differs from field order: summaryView is second here but declared last.
     */
    public ReceiptBinding3(Object bindingComponent, View root, int localFieldCount,
                              ImageButton closeButton, OrderSummaryView summaryView, Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.summaryView = summaryView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setListener(ReceiptActivityListener listener);
}
