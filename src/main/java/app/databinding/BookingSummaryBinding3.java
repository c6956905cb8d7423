/*
 * Abstract data-binding holder for a booking summary layout. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores eight view references as
 * final fields so callers can reach them without lookups. A subclass must implement setSummary,
 * and the public summary field holds the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingSummary;

public abstract class BookingSummaryBinding3 extends ViewDataBinding {
    /**
     * Views arrive already resolved, in the parameter order a subclass passes. Each one is stored
     * once, and the final fields cannot be reassigned afterwards.
     */
    public BookingSummaryBinding3(Object bindingComponent, View root, int localFieldCount, LinearLayout bookingSummaryContainer, ConstraintLayout bookingSummaryTop, ConstraintLayout bookingSummaryBottom, ImageView bookingSummaryImage, View bookingSummaryDividerTop, View bookingSummaryDividerBottom, TextView bookingSummaryText, TextView bookingPriceText) {
        super(bindingComponent, root, localFieldCount);
        this.bookingSummaryContainer = bookingSummaryContainer;
        this.bookingSummaryTop = bookingSummaryTop;
        this.bookingSummaryBottom = bookingSummaryBottom;
        this.bookingSummaryImage = bookingSummaryImage;
        this.bookingSummaryDividerTop = bookingSummaryDividerTop;
        this.bookingSummaryDividerBottom = bookingSummaryDividerBottom;
        this.bookingSummaryText = bookingSummaryText;
        this.bookingPriceText = bookingPriceText;
    }

    public final View bookingSummaryDividerBottom;
    public final View bookingSummaryDividerTop;
    public final LinearLayout bookingSummaryContainer;
    public final TextView bookingSummaryText;
    public final ConstraintLayout bookingSummaryTop;
    public final ImageView bookingSummaryImage;
    public final TextView bookingPriceText;
    public final ConstraintLayout bookingSummaryBottom;

    /**
     * Mutable and public, so it can be read or replaced directly without going through setSummary.
     */
    public BookingSummary summary;

    /**
     * Accepts null; what a null summary does to the views is left to the implementing subclass.
     */
    public abstract void setSummary(@Nullable BookingSummary summary);
}
