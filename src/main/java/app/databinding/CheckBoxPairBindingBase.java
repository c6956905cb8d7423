/*
 * Holds two check boxes as final fields set once by the constructor, plus a mutable SelectionState
 * field that nothing in this class reads or writes.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import com.selsabex.utils.binding.binder.SelectionState;

public abstract class CheckBoxPairBindingBase extends androidx.databinding.ViewDataBinding {

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public SelectionState selection;

    public CheckBoxPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox firstCheckBox, CheckBox secondCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

}
