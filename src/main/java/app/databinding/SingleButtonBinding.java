/*
 * Abstract binding holder that keeps one button passed in by a subclass; it has no variables and
 * only exposes that view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    // views
    public final Button button;

    public SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.button = button;
    }


}
