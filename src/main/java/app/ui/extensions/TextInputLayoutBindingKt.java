/*
 * Exposes a TextInputLayout's error text as a Bindable, so each emitted Optional sets the layout's
 * error.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import com.selsabex.utils.binding.binder.interfaces.Bindable;
import com.google.android.material.textfield.TextInputLayout;

import com.selsabex.utils.binding.binder.actions.ActionBindable;
import kotlin.Unit;
import com.selsabex.utils.binding.type.Optional;

public abstract class TextInputLayoutBindingKt {
    public static final Bindable errorBindable(TextInputLayout textInputLayout) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        return new ActionBindable(value -> applyError(textInputLayout, (Optional) value));
    }

    public static final Unit applyError(TextInputLayout textInputLayout, Optional value) {
        if (value != null) {
            // A null Optional leaves the current error untouched. Otherwise the value from get()
            // is cast to CharSequence and set as the error.
            textInputLayout.setError((CharSequence) value.get());
        }
        return Unit.INSTANCE;
    }
}
