package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single TextView. Subclasses pass it in from their mapped bindings array.
 */
public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
