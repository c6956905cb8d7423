/*
 * Holds four views of a card header, an icon, a title and two dividers, in public final fields
 * assigned once by the constructor; binding of values is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleText;
    public final View topDivider;
    public final View bottomDivider;

    public CardHeaderBinding(Object bindingComponent, View root, int fieldCount,
                                ImageView icon, TextView titleText, View topDivider, View bottomDivider) {
        super(bindingComponent, root, fieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
