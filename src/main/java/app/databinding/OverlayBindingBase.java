package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the overlay bindings. The frame layout, label and divider are set once from constructor
 * arguments and never reassigned.
 */
public abstract class OverlayBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView label;
    @NonNull
    public final View divider;
    public OverlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , TextView label
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.label = label;
        this.divider = divider;
    }
}
