/*
 * Keeps a single ImageView for a data-binding layout, passing the component, root and position
 * through to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public final ImageView iconView;

    public IconBinding(Object component, View root, int pos, ImageView iconView) {
        super(component, root, pos);
        this.iconView = iconView;
    }
}
