/*
 * Abstract holder for a single text view and the String it shows, with setText left to the
 * subclass to store and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextItemBinding2 extends androidx.databinding.ViewDataBinding {

    public String text;
    public final TextView textView;

    public TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);

}
