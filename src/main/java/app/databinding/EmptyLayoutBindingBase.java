/*
 * Forwards construction to ViewDataBinding without holding any view references.
 */
package app.databinding;

import android.view.View;

public abstract class EmptyLayoutBindingBase extends androidx.databinding.ViewDataBinding {

    public EmptyLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
