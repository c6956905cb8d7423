/*
 * Abstract base holding the booking layout's four named views and the summary variable, which
 * subclasses fill through setSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.view.BarcodeView;
import com.selsabex.ui.view.order.BookingDetailsView;

public abstract class BookingSummaryBinding2 extends ViewDataBinding {

    // views
    public final BookingDetailsView detailsView;
    /**
     * Written by setSummary in the subclass and read during executeBindings; it may be null.
     */
    public BookingSummary summary;
    public final LinearLayout rootLayout;
    public final BarcodeView barcodeView;
    public final LinearLayout footerLayout;

    /**
     * Takes the views in this order, which differs from the field order; the subclass passes its
     * content-layout slot as rootLayout.
     */
    public BookingSummaryBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, BookingDetailsView detailsView,
            BarcodeView barcodeView, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.detailsView = detailsView;
        this.barcodeView = barcodeView;
        this.footerLayout = footerLayout;
    }

    public abstract void setSummary(BookingSummary summary);
}
