/*
 * Abstract holder for a checkable row's views plus three variables, label, checked and enabled,
 * each assigned through a setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBinding extends ViewDataBinding {
    // views
    public final CheckedTextView checkBox;
    public final View divider;
    public final Space spacer;
    public final TextView captionText;
    public final LinearLayout rootLayout;
    /**
     * The three variables start as null, and the two Booleans are boxed, so null is a distinct
     * state from false.
     */
    public String label;
    public Boolean checkedValue;
    public Boolean enabledValue;

    /**
     * Parameter order differs from field order; callers must pass the views in exactly this
     * sequence.
     */
    public CheckableRowBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout,
            Space spacer, CheckedTextView checkBox, TextView captionText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.spacer = spacer;
        this.checkBox = checkBox;
        this.captionText = captionText;
        this.divider = divider;
    }

    public abstract void setLabel(String label);

    public abstract void setChecked(Boolean checked);

    public abstract void setEnabled(Boolean enabled);
}
