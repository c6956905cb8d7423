/*
 * Base binding for a layout with no referenced views or variables; it only forwards its arguments
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public EmptyStateBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
