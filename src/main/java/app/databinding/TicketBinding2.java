/*
 * Abstract data-binding holder for a ticket row. It stores a label image and four text views as
 * final fields, and declares two boxed Boolean variables whose setters a subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TicketBinding2 extends ViewDataBinding {
    public TicketBinding2(Object bindingComponent, View root, int localFieldCount, ImageView bookingLabel, TextView detailText, TextView footerText, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.bookingLabel = bookingLabel;
        this.detailText = detailText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public final ImageView bookingLabel;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Boxed, so each can be null besides true or false. Both are public and can be written without
     * going through the setters.
     */
    public Boolean flagA;
    public Boolean flagB;

    public abstract void setFlagA(Boolean flagA);

    public abstract void setFlagB(Boolean flagB);
}
