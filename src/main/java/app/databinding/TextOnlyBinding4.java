/*
 * Base binding holding a single text view as a public final field, set once in the constructor
 * from the view a subclass found.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class TextOnlyBinding4 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView textView;

    public TextOnlyBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
