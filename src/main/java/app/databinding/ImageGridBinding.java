/*
 * Abstract binding holder for four image views, two text views and a button, which a subclass
 * passes to the constructor after mapping the inflated layout. It declares no variables or
 * setters, so callers use the public fields directly and nothing here is bound from data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {

    // views
    public final ImageView imageViewA;
    public final ImageView imageViewB;
    public final Button button;
    public final TextView textViewA;

    public final TextView textViewB;
    public final ImageView imageViewC;
    public final ImageView imageViewD;

    public ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewA, ImageView imageViewB, Button button
        , TextView textViewA, TextView textViewB, ImageView imageViewC, ImageView imageViewD
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
        this.button = button;
        this.textViewA = textViewA;
        this.textViewB = textViewB;
        this.imageViewC = imageViewC;
        this.imageViewD = imageViewD;
    }


}
