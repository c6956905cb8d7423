/*
 * Base binding holding two text views as public final fields, set once in the constructor in the
 * order first then second; the class itself sets no view state.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    public TwoTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
