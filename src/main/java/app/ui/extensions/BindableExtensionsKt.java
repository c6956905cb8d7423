/*
 * Observes a Driver for as long as a lifecycle owner allows, passing each non-null emission to a
 * callback and silently dropping nulls.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import com.selsabex.utils.binding.binder.actions.ActionBindable;
import kotlin.Unit;
import com.selsabex.utils.binding.binder.Driver;

public abstract class BindableExtensionsKt
{

    public static final Unit observeWithLifecycle$lambda$0(Function1 callback, Object value)
    {
        if (value != null) {
            callback.invoke(value);
        }
        return Unit.INSTANCE;
    }

    public static final void observeWithLifecycle(Driver driver, LifecycleOwner lifecycleOwner, Function1 emissionCallback)
    {
        Intrinsics.checkNotNullParameter(driver, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(emissionCallback, "emissionCallback");
        // The bindable is created and bound in one step and is not returned, so the caller gets no
        // handle to unbind it.
        new ActionBindable(value -> observeWithLifecycle$lambda$0(emissionCallback, value)).bind(lifecycleOwner, driver);
    }
}
