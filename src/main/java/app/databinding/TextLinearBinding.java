package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds a subtitle and a total text inside a container LinearLayout. Parameter order is total,
 * container, subtitle.
 */
public abstract class TextLinearBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.widget.TextView subtitleText;

    public TextLinearBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView totalText
        , android.widget.LinearLayout linearLayout3
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalText = totalText;
        this.linearLayout3 = linearLayout3;
        this.subtitleText = subtitleText;
    }
}
