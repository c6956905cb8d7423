/*
 * Abstract data binding base holding three non-null text views and a public Boolean variable,
 * mFlag; the constructor forwards the binding component, root and field count to ViewDataBinding
 * and stores the views, leaving mFlag null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    // variables
    public Boolean mFlag;

    public ThreeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount );
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
