package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextValueBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView valueText;

    /**
     * Writing this field directly bypasses setValue and schedules no rebind of valueText.
     */
    public String value;

    public TextValueBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }

    public abstract void setValue(String value);

}
