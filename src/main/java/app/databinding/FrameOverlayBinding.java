/*
 * Abstract base that keeps a plain overlay view and a FrameLayout for a binding. ContainerBinding3
 * passes both in from its bindings array and adds its own root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOverlayBinding extends ViewDataBinding {
    public final View overlay;
    public final FrameLayout frame;

    public FrameOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlay, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.frame = frame;
    }
}
