/*
 * A LifecycleOwner whose lifecycle only moves when a caller invokes onStart() or onDestroy(). Each
 * of these forwards its event to the registry.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LifecycleHolder implements LifecycleOwner {

    /**
     * The registry is created on first access by getLifecycle(), onStart() or onDestroy(). Holding
     * the owner costs nothing until its lifecycle is used.
     */
    public final Lazy lazyRegistry = LazyKt.lazy(() -> new LifecycleRegistry(LifecycleHolder.this));

    @Override
    public Lifecycle getLifecycle() {
        return getRegistry();
    }

    private LifecycleRegistry getRegistry() {
        return (LifecycleRegistry) lazyRegistry.getValue();
    }

    public final void onDestroy() {
        getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public final void onStart() {
        getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_START);
    }
}
