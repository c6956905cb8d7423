/*
 * Abstract data binding base holding non-null references to an icon image, a label text view and
 * their ConstraintLayout container; the constructor passes the binding component, root and field
 * count to ViewDataBinding and stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout containerLayout;

    public IconTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView labelText, ConstraintLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount );
        this.icon = icon;
        this.labelText = labelText;
        this.containerLayout = containerLayout;
    }

}
