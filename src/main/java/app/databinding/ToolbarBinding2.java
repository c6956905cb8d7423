/*
 * Keeps a toolbar, a title TextView, a refresh button and a fragment container for a data-binding
 * layout. It declares no variables, so a subclass only passes the four views through the
 * constructor into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final ImageButton refreshButton;
    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * The parameter order is refresh button, fragment container, toolbar, title. Each has a
     * distinct type, so a mismatched argument cannot silently land in the wrong field.
     */
    public ToolbarBinding2(Object component, View root, int index,
                              ImageButton refreshButton,
                              FragmentContainerView fragmentContainer,
                              Toolbar toolbar,
                              TextView titleText) {
        super(component, root, index);

        this.refreshButton = refreshButton;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
