/*
 * Abstract data binding base holding one non-null TextView; the constructor forwards the binding
 * component, root and field count to ViewDataBinding and stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView text;

    public SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount );
        this.text = text;
    }

}
