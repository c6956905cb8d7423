/*
 * Abstract base that keeps an AppCompat icon, an AppCompat text label and a divider view for one
 * layout. The constructor assigns them once, so the final fields stay fixed for the binding's
 * life.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final View divider;

    public IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatTextView label, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.divider = divider;
    }
}
