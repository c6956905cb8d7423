/*
 * Holds a FrameLayout and a LinearLayout container, each stored once from the constructor.
 * CardContainerBinding supplies both from slots found by resource id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;

    public SimpleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
            , LinearLayout linearContainer
    ) {
        // The binding component, root and local field count go to ViewDataBinding before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;

    }

}
