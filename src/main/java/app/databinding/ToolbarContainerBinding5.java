/*
 * Abstract base that keeps the views of a toolbar screen with a fragment container: a back button,
 * the Toolbar, title and subtitle text views, a content LinearLayout and a FragmentContainerView.
 * The subclass constructor supplies them once, and the final fields never change afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ToolbarContainerBinding5 extends ViewDataBinding {
    public final ImageButton backButton;
    public final FragmentContainerView container;
    public final LinearLayout content;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * titleText and subtitleText share the TextView type, so swapped arguments compile but bind
     * the wrong views.
     */
    public ToolbarContainerBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, FragmentContainerView container, LinearLayout content, Toolbar toolbar, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.content = content;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
