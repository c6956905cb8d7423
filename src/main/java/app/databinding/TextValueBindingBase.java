package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextValueBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView showtimeText;

    /**
     * Writing this field directly bypasses setValue and schedules no rebind of showtimeText.
     */
    public String value;

    public TextValueBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView showtimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showtimeText = showtimeText;
    }

    public abstract void setValue(String value);

}
