/*
 * Abstract data-binding holder for a summary block with a button and three text views. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * keeps each view as a final field. No variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {
    public SummaryBinding2(Object bindingComponent, View root, int localFieldCount, Button button, TextView summaryStatusText, TextView summarySubText, TextView summarySubText2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.summaryStatusText = summaryStatusText;
        this.summarySubText = summarySubText;
        this.summarySubText2 = summarySubText2;
    }

    public final Button button;
    public final TextView summaryStatusText;
    public final TextView summarySubText;
    public final TextView summarySubText2;
}
