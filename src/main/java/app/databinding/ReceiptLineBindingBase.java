/*
 * Declares the view fields for a receipt line and the item they show; the concrete subclass
 * implements setItem to store the item and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsabex.data.model.ReceiptLineItem;

public abstract class ReceiptLineBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView descriptionText;

    public final TextView priceText;

    public final ImageView thumbnail;

    /**
     * Assigning this field directly does not mark the binding dirty; setItem does.
     */
    public ReceiptLineItem item;

    public ReceiptLineBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView descriptionText, TextView priceText, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.thumbnail = thumbnail;
    }

    public abstract void setItem(ReceiptLineItem item);

}
