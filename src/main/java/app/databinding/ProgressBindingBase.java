/*
 * Holds the message text and progress bar shared by progress layout bindings, as final fields set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A base binding for progress layouts.
 *
 */
public abstract class ProgressBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the two views exactly as given. The subclass is responsible for casting them out of
     * the mapped bindings array.
     */
    public ProgressBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView messageText
            , ProgressBar progressBar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.progressBar = progressBar;
    }

}
