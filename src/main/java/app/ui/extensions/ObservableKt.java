/*
 * Wraps each emission of an observable in an Optional, turns the mapped stream into a Driver
 * together with an empty Optional, and observes that driver for the lifecycle owner.
 * invokeCallback unwraps each Optional it receives and calls the callback only when a value is
 * present.
 */
package app.ui.extensions;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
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
    public static final void observeEmissions(Observable observable, LifecycleOwner lifecycleOwner, Function1 emissionCallback) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(emissionCallback, "emissionCallback");
        Observable mapped = observable.map(WrapInOptionalFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        // The empty Optional passed here holds no value, so if it is ever delivered,
        // invokeCallback skips it and the callback does not run.
        Driver driver = BindingUtils.toDriver(mapped, new Optional());
        BindableExtensionsKt.observeWithLifecycle(driver, lifecycleOwner, (optional) -> invokeCallback(emissionCallback, (Optional) optional));
    }

    public static final kotlin.Unit invokeCallback(Function1 callback, Optional it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = it.getValue();
        if (value != null) {
            callback.invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
