/*
 * Abstract data-binding base that stores the ProgressBar passed in by a concrete binding as a
 * final field, with no bound variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBindingBase extends ViewDataBinding {

    public final ProgressBar progressBar;

    public ProgressBarBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
