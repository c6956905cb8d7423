/*
 * Connects a CheckBox to the binding layer in both directions: a Driver of its checked state that
 * defaults to false, and a Bindable that checks or unchecks the box from emitted values.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CheckBox;

import com.selsabex.utils.binding.binder.interfaces.Bindable;

import com.selsabex.utils.binding.binder.actions.ActionBindable;
import kotlin.Unit;
import com.selsabex.utils.binding.binder.BindingUtils;
import com.selsabex.utils.binding.binder.Driver;
import com.jakewharton.rxbinding4.widget.RxCompoundButton;

public abstract class CheckBoxBindingKt {
    public static final Driver checkedObservable(CheckBox checkBox) {
        Intrinsics.checkNotNullParameter(checkBox, "<this>");
        // RxBinding's checkedChanges emits the box's current state on subscription and again on
        // each change, and FALSE is passed on as the default.
        return BindingUtils.withDefault(RxCompoundButton.checkedChanges(checkBox), Boolean.FALSE);
    }

    public static final Bindable checkedBindable(CheckBox checkBox) {
        Intrinsics.checkNotNullParameter(checkBox, "<this>");
        return new ActionBindable(value -> applyChecked(checkBox, (Boolean) value));
    }

    public static final Unit applyChecked(CheckBox checkBox, Boolean bool) {
        // A null value leaves the box's current checked state unchanged.
        if (bool != null) {
            checkBox.setChecked(bool.booleanValue());
        }
        return Unit.INSTANCE;
    }
}
