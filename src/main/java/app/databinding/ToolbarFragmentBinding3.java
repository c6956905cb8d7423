/*
 * Base binding holding six views of a toolbar screen as public final fields: a close button, a
 * root container, a fragment container, a linear layout, a toolbar and title text. A subclass
 * finds the views and passes them in declaration order, and the constructor stores each one
 * unchanged.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class ToolbarFragmentBinding3 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The subclass in this package passes slot 0, the root, as container.
     */
    public ToolbarFragmentBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton closeButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , android.widget.LinearLayout linearLayout2
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.linearLayout2 = linearLayout2;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
