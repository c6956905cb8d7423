package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Spinner;

import com.selsabex.ui.view.AlamoSpinner;
import com.selsabex.utils.binding.binder.interfaces.Bindable;

import com.selsabex.utils.binding.binder.Driver;
import com.selsabex.utils.binding.binder.BindingUtils;
import com.selsabex.utils.binding.binder.actions.ActionBindable;
import app.ui.rx.SpinnerSelectionObservable;
import com.selsabex.utils.binding.type.Optional;
import io.reactivex.rxjava3.core.Observable;

/**
 * Extension utilities for Android [Spinner].
 */
public abstract class SpinnerKt {
    /**
     * Null leaves the selection unchanged. Any other value is passed to setSelection as is.
     */
    public static final kotlin.Unit setSelectedIndex(Spinner spinner, Integer num) {
        if (num != null) {
            spinner.setSelection(num.intValue());
        }
        return kotlin.Unit.INSTANCE;
    }
    /**
     * Returns a [Driver] with the new index when it changes; no selection is empty.
     */
    public static final Driver selectionChanges(AlamoSpinner spinner) {
        Intrinsics.checkNotNullParameter(spinner, "<this>");
        // No selection (-1) becomes an empty Optional through SelectionOptionalMapper.
        Observable map = new SpinnerSelectionObservable(spinner).map(SelectionOptionalMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        // The empty Optional passed here matches the no-selection value.
        return BindingUtils.toDriver(map, new Optional());
    }

    /**
     * Returns a bindable that allows external sources to interact with selection.
     */
    public static final Bindable selectionBindable(Spinner spinner) {
        Intrinsics.checkNotNullParameter(spinner, "<this>");
        // Incoming values must be Integers, or the cast throws ClassCastException.
        return (new ActionBindable(value -> setSelectedIndex(spinner, (Integer) value)));
    }
}
