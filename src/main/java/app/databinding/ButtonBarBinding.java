/*
 * Abstract binding holder for a bar with a title text view and two image buttons inside a linear
 * layout. A subclass passes these views in after mapping the inflated layout, and since no
 * variables are declared, the class only exposes the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    // views
    public final LinearLayout buttonBar;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final TextView titleView;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonBar, ImageButton firstButton, ImageButton secondButton, TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.buttonBar = buttonBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
    }


}
