/*
 * Abstract data binding holder exposing one LinearLayout, which subclasses pass in and which is
 * stored after the base constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerItemBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public ContainerItemBinding(final Object o, final View view, final int n, final LinearLayout containerLayout) {
        super(o, view, n);
        this.containerLayout = containerLayout;
    }
}
