/*
 * Holds the views of a quantity row, each assigned once from the constructor: a root View, title,
 * price and count TextViews, and a QuantityModifierView. It also has a showFlag value whose setter
 * subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.QuantityModifierView;

public abstract class QuantityBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean showFlag;
    // views
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final QuantityModifierView quantityView;

    public QuantityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View rootView
            , TextView titleText
            , TextView priceText
            , TextView countText
            , QuantityModifierView quantityView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.quantityView = quantityView;

    }

    /**
     * Abstract, so each concrete binding decides how the nullable flag is stored and bound.
     */
    public abstract void setShowFlag(@Nullable Boolean showFlag);

}
