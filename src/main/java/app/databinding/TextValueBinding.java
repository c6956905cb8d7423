/*
 * Abstract base that keeps a TextView and the text meant for it. TextOnlyBinding3 implements
 * setText to store the value and schedule the rebind that writes it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
    public final TextView textView;
    public String text;

    public TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
