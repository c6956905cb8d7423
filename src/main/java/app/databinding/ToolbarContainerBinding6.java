/*
 * Abstract holder for a toolbar layout with a back button, a title and subtitle, a content layout
 * and a fragment container. The constructor only stores the six views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

public abstract class ToolbarContainerBinding6 extends androidx.databinding.ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageButton backButton;
    public final FragmentContainerView fragmentContainer;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;

    /**
     * The arguments come in a different order from the field declarations: the back button first
     * and the subtitle last.
     */
    public ToolbarContainerBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , FragmentContainerView fragmentContainer
        , LinearLayout contentLayout
        , Toolbar toolbar
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
