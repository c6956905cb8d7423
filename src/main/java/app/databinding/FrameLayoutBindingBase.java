/*
 * Abstract data-binding base that only holds the FrameLayout a concrete binding passes to its
 * constructor, next to the state ViewDataBinding keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBindingBase extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
