/*
 * Abstract binding holder for a row with a title, subtitle, icon and background view, each stored
 * by the constructor in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleRowBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final View backgroundView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Arguments arrive as background, title, subtitle, icon, an order unlike the field
     * declarations, so callers must match it.
     */
    public AbstractTitleRowBinding(Object obj, View view, int localFieldCount, View background, TextView title, TextView subtitle, ImageView icon) {
        super(obj, view, localFieldCount);
        this.backgroundView = background;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.iconView = icon;
    }
}
