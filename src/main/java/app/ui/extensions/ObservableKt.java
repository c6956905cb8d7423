package app.ui.extensions;

import Ca.p_2;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import O9.g_2;
import com.selsabex.utils.binding.binder.BindingUtils;
import com.selsabex.utils.binding.binder.Driver;
import com.selsabex.utils.binding.type.Optional;

/**
 * Extension utilities for observables.
 */
public abstract class ObservableKt {
    /**
     * Observes emissions and delivers the non-null ones to the callback.
     * @param lifecycleOwner Lifecycle of current view being observed.
     * @param emissionCallback Callback used to deliver emissions.
     */
    public static final void observeEmissions(g_2 observable, LifecycleOwner lifecycleOwner, Function1 emissionCallback) {
        p_2.f(observable, "<this>");
        p_2.f(lifecycleOwner, "lifecycleOwner");
        p_2.f(emissionCallback, "emissionCallback");
        // Wrapping each value lets an empty Optional stand apart from any real emission.
        g_2 mapped = observable.map(WrapInOptionalFunction.INSTANCE);
        p_2.e(mapped, "map(...)");
        // An empty Optional is passed as the second argument. Empty values are filtered in
        // invokeCallback, so the callback never receives null.
        Driver driver = BindingUtils.toDriver(mapped, new Optional());
        BindableExtensionsKt.observeWithLifecycle(driver, lifecycleOwner, (optional) -> invokeCallback(emissionCallback, (Optional) optional));
    }

    /**
     * The callback runs only when the Optional holds a value. The unit result is always returned.
     */
    public static final na.F_2 invokeCallback(Function1 function1, Optional it) {
        p_2.f(it, "it");
        Object value = it.getValue();
        if (value != null) {
            function1.invoke(value);
        }
        return na.F_2.a;
    }
}
