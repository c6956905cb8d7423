package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds a title and a content text inside a container LinearLayout. Parameter order is content,
 * container, title.
 */
public abstract class TextLinearBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.widget.TextView titleText;

    public TextLinearBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView contentText
        , android.widget.LinearLayout linearLayout3
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.linearLayout3 = linearLayout3;
        this.titleText = titleText;
    }
}
