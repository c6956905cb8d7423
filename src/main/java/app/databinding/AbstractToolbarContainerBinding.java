/*
 * Abstract binding holder for a layout with a toolbar, a back button and a FragmentContainerView
 * under a ConstraintLayout root. The constructor stores the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AbstractToolbarContainerBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    /**
     * The parameter order is back button, root, container, toolbar, and a subclass must pass its
     * mapped views in that order.
     */
    public AbstractToolbarContainerBinding(Object obj, View view, int localFieldCount, ImageButton back, ConstraintLayout root, FragmentContainerView container, Toolbar bar) {
        super(obj, view, localFieldCount);
        this.backButton = back;
        this.rootLayout = root;
        this.fragmentContainer = container;
        this.toolbar = bar;
    }
}
