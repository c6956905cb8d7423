/*
 * Holds five views of a screen hosting a fragment container: a close button, an action button, the
 * container, a toolbar and its title. It binds no values; each view is stored once in a public
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding2 extends ViewDataBinding {
    public final Button actionButton;
    public final ImageButton closeButton;
    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * Parameter order differs from field order: closeButton comes before actionButton.
     */
    public FragmentHostBinding2(Object bindingComponent, View root, int localFieldCount,
                                   ImageButton closeButton, Button actionButton, FragmentContainerView fragmentContainer,
                                   Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
