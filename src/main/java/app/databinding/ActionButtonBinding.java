/*
 * Holds references to a layout's button, image and label views for data binding. It passes the
 * component, root and index straight to ViewDataBinding and keeps the three views in final fields
 * for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView image;
    public final TextView label;

    public ActionButtonBinding(
            Object component,
            View root,
            int index,
            Button actionButton,
            ImageView image,
            TextView label) {
        super(component, root, index);
        this.actionButton = actionButton;
        this.image = image;
        this.label = label;
    }
}
