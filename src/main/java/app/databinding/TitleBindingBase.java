/*
 * Holds one final TextView reference, assigned once by the constructor and shared with the
 * subclass that binds it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
