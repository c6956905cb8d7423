/*
 * Holds the typed view fields for a layout with a toolbar, a title, a close button, a content
 * LinearLayout, a fragment container and a ConstraintLayout named rootLayout. Subclasses supply
 * the views, and the constructor stores each once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public abstract class ToolbarLayoutBindingBase2 extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;

    public final LinearLayout contentLayout;

    public final FragmentContainerView fragmentContainer;

    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    /**
     * Parameter order differs from field declaration order, so subclasses must pass closeButton,
     * rootLayout, fragmentContainer, contentLayout, toolbar and titleText in exactly this
     * sequence.
     */
    public ToolbarLayoutBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, ConstraintLayout rootLayout, FragmentContainerView fragmentContainer,
        LinearLayout contentLayout, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
