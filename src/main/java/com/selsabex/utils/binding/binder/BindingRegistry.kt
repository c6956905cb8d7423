package com.selsabex.utils.binding.binder

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.selsabex.utils.binding.binder.interfaces.Bindable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] now when called on the main thread, else posts it there. */
internal fun onMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/**
 * One binding: the bindable gets every value of the source, posted to the main thread (so a screen
 * can bind before it sets up the views its callbacks use), from the moment it is registered until
 * the owner's lifecycle is destroyed.
 */
class BindingSubscription(
    private val owner: LifecycleOwner,
    private val bindable: Bindable<*>,
    private val source: Driver<*>
) : DefaultLifecycleObserver {

    private var disposable: Disposable? = null
    private var disposed = false

    internal fun start() {
        onMainThread {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                BindingRegistry.unregister(this)
                return@onMainThread
            }
            owner.lifecycle.addObserver(this)
            @Suppress("UNCHECKED_CAST")
            val target = bindable as Bindable<Any?>
            disposable = source.asObservable().subscribe { value ->
                mainHandler.post { if (!disposed) target.onValueChanged(value) }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dispose()
    }

    fun dispose() {
        disposed = true
        disposable?.dispose()
        owner.lifecycle.removeObserver(this)
        BindingRegistry.unregister(this)
    }
}

/** Holds the live bindings, so that each lasts as long as its owner and no longer. */
object BindingRegistry {

    private val subscriptions = Collections.synchronizedSet(mutableSetOf<BindingSubscription>())

    @JvmStatic
    fun register(subscription: BindingSubscription) {
        subscriptions.add(subscription)
        subscription.start()
    }

    internal fun unregister(subscription: BindingSubscription) {
        subscriptions.remove(subscription)
    }
}
