/*
 * Abstract data binding base holding two text views, which subclasses pass in as first then
 * second.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBindingBase(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
