/*
 * Abstract holder for a screen with a toolbar, a back button, title and subtitle text, and a
 * fragment container; the constructor only stores the views a concrete binding passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    
    public final ImageButton backButton;
    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    
    /**
     * titleText and subtitleText are both TextViews, so the compiler does not check their argument
     * order.
     */
    public FragmentHostBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, FragmentContainerView fragmentContainer, Toolbar toolbar, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
