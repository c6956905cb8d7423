/*
 * Holds a button and its row layout as final fields for data-binding subclasses, which pass both
 * views to the constructor along with the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class ButtonRowBindingBase extends androidx.databinding.ViewDataBinding {

    public final Button actionButton;

    public final LinearLayout rowLayout;

    public ButtonRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rowLayout, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.actionButton = actionButton;
    }

}
