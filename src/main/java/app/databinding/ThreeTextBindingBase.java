/*
 * Holds two row layouts and three labels as final fields, set once from constructor arguments that
 * a subclass casts out of its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A base binding for three text view layouts.
 *
 */
public abstract class ThreeTextBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;

    /**
     * Arguments go straight to fields. A type mismatch surfaces as a ClassCastException in the
     * subclass's casts, before this constructor runs.
     */
    public ThreeTextBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout firstRow
            , LinearLayout secondRow
            , TextView labelOne
            , TextView labelTwo
            , TextView labelThree
            ) {
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
