/*
 * Holds the four views shared by button-row bindings: two buttons, a title TextView and an icon
 * ImageView. Each is assigned once from the constructor. Subclasses such as ButtonFooterBinding
 * look the views up and pass them in this fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton
            , Button secondaryButton
            , TextView titleText
            , ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.iconImage = iconImage;

    }

}
