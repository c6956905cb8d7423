/*
 * Holds the typed view fields for a layout with a title, message, icon, progress bar and two
 * buttons, each button with its own LinearLayout. Subclasses pass the views to the constructor,
 * which stores each once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ProgressBindingBase2 extends androidx.databinding.ViewDataBinding {

    public final Button leftButton;

    public final LinearLayout leftLayout;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final Button rightButton;

    public final LinearLayout rightLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    /**
     * Parameter order differs from field order: the layouts come first, then the buttons, texts,
     * icon and progress bar, and a subclass must pass them in this order.
     */
    public ProgressBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout leftLayout, LinearLayout rightLayout, Button leftButton, Button rightButton,
        TextView titleText, TextView messageText, ImageView iconImage, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
    }

}
