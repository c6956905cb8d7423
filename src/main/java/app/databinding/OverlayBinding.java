/*
 * Keeps an overlay view and a content frame for a data-binding layout, taking the overlay before
 * the frame in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {

    public final View overlayView;
    public final FrameLayout contentFrame;

    public OverlayBinding(Object component, View root, int index,
                             View overlayView, FrameLayout contentFrame) {
        super(component, root, index);
        this.overlayView = overlayView;
        this.contentFrame = contentFrame;
    }
}
