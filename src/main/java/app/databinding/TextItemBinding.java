/*
 * Holds a single text view for a small layout and offers a static inflate that builds the binding
 * for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsabex.R;

public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView filterSelectionText;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView filterSelectionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterSelectionText = filterSelectionText;
    }

    /**
     * Inflates view_dialog_process, the layout of this binding, through the app's mapper.
     */
    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new view is not added to root, which then supplies only
        // layout parameters. The result is typed as TextItemBinding, so callers get whichever
        // subclass is created for this layout.
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.view_dialog_process, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
