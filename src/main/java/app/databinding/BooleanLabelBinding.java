/*
 * Abstract holder for three text views and a nullable Boolean flag that a subclass sets through
 * setFlag; this base only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanLabelBinding extends ViewDataBinding {
    // views
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * Boxed, so it is null until setFlag is called.
     */
    public Boolean flag;

    public BooleanLabelBinding(Object bindingComponent, View root, int localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setFlag(Boolean flag);
}
