/*
 * Holds three final view references, assigned once from the constructor arguments in their given
 * order. A subclass must pass its casts in that same sequence, because nothing here checks which
 * view goes where.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBindingBase extends androidx.databinding.ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;
    public final TextView titleText;

    public FragmentContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , Toolbar toolbar
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
