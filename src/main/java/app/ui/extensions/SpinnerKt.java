package app.ui.extensions;

import Ca.p_2;

import android.widget.Spinner;

import com.selsabex.ui.view.AlamoSpinner;
import com.selsabex.utils.binding.binder.interfaces.Bindable;

import com.selsabex.utils.binding.binder.Driver;
import com.selsabex.utils.binding.binder.BindingUtils;
import com.selsabex.utils.binding.binder.actions.ActionBindable;
import app.ui.rx.SpinnerSelectionObservable;
import com.selsabex.utils.binding.type.Optional;
import O9.g_2;

/**
 * Extension utilities for Android [Spinner].
 */
public abstract class SpinnerKt {
    /**
     * Null leaves the selection unchanged. Any other value is passed to setSelection as is.
     */
    public static final na.F_2 setSelectedIndex(Spinner spinner, Integer num) {
        if (num != null) {
            spinner.setSelection(num.intValue());
        }
        return na.F_2.a;
    }
    /**
     * Returns a [Driver] with the new index when it changes; no selection is empty.
     */
    public static final Driver selectionChanges(AlamoSpinner spinner) {
        p_2.f(spinner, "<this>");
        // No selection (-1) becomes an empty Optional through SelectionOptionalMapper.
        g_2 map = new SpinnerSelectionObservable(spinner).map(SelectionOptionalMapper.INSTANCE);
        p_2.e(map, "map(...)");
        // The empty Optional passed here matches the no-selection value.
        return BindingUtils.toDriver(map, new Optional());
    }

    /**
     * Returns a bindable that allows external sources to interact with selection.
     */
    public static final Bindable selectionBindable(Spinner spinner) {
        p_2.f(spinner, "<this>");
        // Incoming values must be Integers, or the cast throws ClassCastException.
        return (new ActionBindable(value -> setSelectedIndex(spinner, (Integer) value)));
    }
}
