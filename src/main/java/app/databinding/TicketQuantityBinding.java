/*
 * Abstract binding that keeps six views of one layout: a description LinearLayout, title, price
 * and count texts, a plain divider View and a quantity modifier custom view. The constructor
 * passes the component, root and local field count to ViewDataBinding and stores each view in its
 * public final field. It adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.TicketQuantityModifierView;

public abstract class TicketQuantityBinding extends ViewDataBinding {

    public final LinearLayout descriptionView;

    public final TextView titleText;

    public final View divider;

    public final TicketQuantityModifierView quantityModifier;

    public final TextView priceText;

    public final TextView countText;

    /**
     * titleText, priceText and countText share a type, so arguments swapped among them compile but
     * store the wrong views.
     */
    public TicketQuantityBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout descriptionView, TextView titleText, View divider, TicketQuantityModifierView quantityModifier, TextView priceText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.titleText = titleText;
        this.divider = divider;
        this.quantityModifier = quantityModifier;
        this.priceText = priceText;
        this.countText = countText;
    }

}
