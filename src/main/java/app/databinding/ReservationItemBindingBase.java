/*
 * Holds final references to five views of a reservation item, assigned once from the constructor
 * arguments. dividerView is typed only as View, so callers get no widget-specific methods on it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ReservationItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView badgeImage;
    public final View dividerView;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments must arrive in this order. The two ImageViews, and likewise the two TextViews, can
     * be swapped without a compile error.
     */
    public ReservationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView titleText
        , TextView subtitleText
        , ImageView badgeImage
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
    }
}
