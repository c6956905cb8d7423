/*
 * Abstract holder for a merchandise row: two text views plus the OrderMerchandise they display,
 * with setMerchandise left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.selsabex.data.model.OrderMerchandise;

public abstract class MerchandiseItemBinding4 extends androidx.databinding.ViewDataBinding {

    public OrderMerchandise merchandise;
    public final TextView descriptionText;
    public final TextView quantityText;

    /**
     * quantityText comes first in the parameter list, although descriptionText is declared first.
     */
    public MerchandiseItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView quantityText
        , TextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.quantityText = quantityText;
    }

    public abstract void setMerchandise(OrderMerchandise merchandise);

}
