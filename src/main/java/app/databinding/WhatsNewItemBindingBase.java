/*
 * Holds the message and body text views of a What's New item as final fields, plus a public mItem
 * field. Subclasses must implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.WhatsNewItem;

/**
 * A base binding for a What's New item.
 *
 */
public abstract class WhatsNewItemBindingBase extends ViewDataBinding {

    public WhatsNewItem mItem;

    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView bodyText;

    public WhatsNewItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView messageText
            , TextView bodyText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.bodyText = bodyText;
    }
    /**
     * Abstract, so each subclass decides how an item reaches the two text views. Nothing here
     * assigns mItem.
     */
    public abstract void setItem(@Nullable WhatsNewItem Item);

}
