/*
 * Abstract holder for a single TouchImageView field, set once in the constructor; it declares no
 * variables or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.TouchImageView;

public abstract class TouchImageBinding extends ViewDataBinding {
    // views
    public final TouchImageView blueprintImageView;

    public TouchImageBinding(Object bindingComponent, View root, int localFieldCount,
            TouchImageView blueprintImageView) {
        super(bindingComponent, root, localFieldCount);
        this.blueprintImageView = blueprintImageView;
    }
}
