/*
 * Holds a toolbar screen's root ConstraintLayout, Toolbar, title, close button, action bar and
 * fragment container as final fields, assigned once from constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * This binding is for a toolbar layout.
 *
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {

    /**
     * Filled from the back_button view in ToolbarBinding.
     */
    @NonNull
    public final ImageButton closeButton;
    /**
     * In ToolbarBinding this is slot 0, the binding's root view, whose tag that constructor
     * clears.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the navHostFragment view in ToolbarBinding.
     */
    @NonNull
    public final FragmentContainerView fragmentHost;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    public ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageButton closeButton
            , ConstraintLayout rootLayout
            , FragmentContainerView fragmentHost
            , LinearLayout actionBar
            , Toolbar toolbar
            , TextView toolbarTitle
            ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.fragmentHost = fragmentHost;
        this.actionBar = actionBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

}
