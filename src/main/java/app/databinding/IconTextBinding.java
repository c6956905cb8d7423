/*
 * Abstract holder for an icon image view and a label text view, with no variables; the constructor
 * only stores the two views passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView iconImage;
    public final TextView labelText;

    public IconTextBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView iconImage, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
