/*
 * Holds four final view references, assigned once from the constructor in argument order.
 * ToolbarContainerBinding3 passes its root view as container, so for that subclass container and
 * the binding's root are the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public abstract class ToolbarContainerBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageButton cancelButton;
    public final ConstraintLayout container;
    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;

    public ToolbarContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton cancelButton
        , ConstraintLayout container
        , FragmentContainerView fragmentContainer
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
