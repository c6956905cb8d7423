/*
 * Abstract binding holder for an item with a start icon, a title and an end icon, each kept in a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public final ImageView endIconView;
    public final ImageView startIconView;
    public final TextView titleView;

    /**
     * Parameters run start icon, title, end icon; the end icon is declared first among the fields
     * but passed last.
     */
    public IconTextBaseBinding(Object obj, View view, int localFieldCount, ImageView startIcon, TextView title, ImageView endIcon) {
        super(obj, view, localFieldCount);
        this.startIconView = startIcon;
        this.titleView = title;
        this.endIconView = endIcon;
    }
}
