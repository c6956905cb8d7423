/*
 * Gives bindings that keep no shared views a ViewDataBinding superclass that only forwards the
 * component, root and observable-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A base binding.
 *
 */
public abstract class EmptyBindingBase extends ViewDataBinding {

    public EmptyBindingBase(Object bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }

}
