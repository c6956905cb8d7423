/*
 * Abstract base holding the main screen's toolbar, title text, back button, content layout, bottom
 * layout and fragment container, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class MainScreenBinding extends ViewDataBinding {

    // views
    public final ImageButton backButton;
    public final FragmentContainerView fragmentContainer;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final Toolbar toolbar;

    /**
     * Parameter order differs from field order; the six views must be passed in this sequence, and
     * localFieldCount goes unchanged to the base constructor.
     */
    public MainScreenBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton backButton, ConstraintLayout contentLayout,
            FragmentContainerView fragmentContainer, LinearLayout bottomLayout,
            Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
