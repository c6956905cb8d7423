/*
 * Holds references to a button, a text label and an image view from one inflated layout. Callers
 * and subclasses reach these views through the fields instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextImageBinding extends ViewDataBinding {
    public final Button button;
    public final TextView label;
    public final ImageView image;

    public ButtonTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView label, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
        this.image = image;
    }
}
