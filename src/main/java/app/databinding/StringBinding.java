/*
 * Abstract binding with one TextView and a text value. Subclasses implement setText, and getText
 * returns whatever the text field holds, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StringBinding extends ViewDataBinding {

    public final TextView textView;

    public String text;

    public StringBinding(Object bindingComponent, View root, int localFieldCount,
                         TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);

    public String getText() {
        return this.text;
    }

}
