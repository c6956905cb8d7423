/*
 * Holds three TextViews assigned once from the constructor, plus a public nullable showFlag field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    /**
     * Declared as a boxed Boolean, so null is a possible value distinct from false.
     */
    public Boolean showFlag;
    // views
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
            , TextView secondText
            , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;

    }

}
