/*
 * Abstract binding holder for a ticket information row: a container layout, an info icon and three
 * text views, each stored once by the constructor in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TicketInfoBaseBinding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;
    public final ImageView infoIconView;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final TextView valueTextView;

    /**
     * The container arrives third, between the texts; TicketInfoBinding passes its root layout in
     * that position.
     */
    public TicketInfoBaseBinding(Object obj, View view, int localFieldCount, TextView primaryText, TextView secondaryText, ConstraintLayout container, TextView valueText, ImageView infoIcon) {
        super(obj, view, localFieldCount);
        this.primaryTextView = primaryText;
        this.secondaryTextView = secondaryText;
        this.containerLayout = container;
        this.valueTextView = valueText;
        this.infoIconView = infoIcon;
    }
}
