/*
 * Holds a booking summary layout's thirteen views plus the RootBookingSummary variable bound to
 * them. The constructor stores each view in a public final field. The summary field stays null
 * until a subclass's setSummary assigns it, and that subclass supplies the code that turns the
 * summary into view content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.RootBookingSummary;

public abstract class BookingSummaryBinding5 extends ViewDataBinding {
    /**
     * Not final: written through setSummary, so it may be null before the first call.
     */
    public RootBookingSummary summary;
    public final LinearLayout cardLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout detailsLayout;
    public final ImageView logoView;
    public final View topDivider;
    public final View bottomDivider;
    public final CardView summaryCard;
    public final ConstraintLayout summaryLayout;
    public final LinearLayout feesLayout;
    public final LinearLayout itemsLayout;
    public final LinearLayout taxLayout;
    public final LinearLayout extrasLayout;
    public final TextView totalText;

    /**
     * Views arrive in field declaration order; several arguments share a type (three
     * ConstraintLayouts, five LinearLayouts), so misordered arguments compile but store the wrong
     * view.
     */
    public BookingSummaryBinding5(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout cardLayout, ConstraintLayout contentLayout, ConstraintLayout detailsLayout,
                                     ImageView logoView, View topDivider, View bottomDivider, CardView summaryCard,
                                     ConstraintLayout summaryLayout, LinearLayout feesLayout, LinearLayout itemsLayout,
                                     LinearLayout taxLayout, LinearLayout extrasLayout, TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.detailsLayout = detailsLayout;
        this.logoView = logoView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.summaryCard = summaryCard;
        this.summaryLayout = summaryLayout;
        this.feesLayout = feesLayout;
        this.itemsLayout = itemsLayout;
        this.taxLayout = taxLayout;
        this.extrasLayout = extrasLayout;
        this.totalText = totalText;
    }

    public abstract void setSummary(RootBookingSummary summary);
}
