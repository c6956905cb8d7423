/*
 * Plain-call forwards for Java and Kotlin callers. Each one hands its first argument to the same
 * function the matching extension uses.
 */
package app.ui.extensions

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.selsabex.utils.binding.binder.Driver
import io.reactivex.rxjava3.core.Observable

/** The plain-call forms of extension functions whose callers pass the receiver first. */
fun <T : Any> observeWithLifecycle(driver: Driver<T>, lifecycleOwner: LifecycleOwner, emissionCallback: (T) -> Unit) =
    BindableExtensionsKt.observeWithLifecycle(driver, lifecycleOwner, emissionCallback)

/**
 * Java callers see this function as observeObservableWithLifecycle. Kotlin callers choose it over
 * the Driver form by passing an Observable.
 */
@JvmName("observeObservableWithLifecycle")
fun <T : Any> observeWithLifecycle(observable: Observable<T>, lifecycleOwner: LifecycleOwner, emissionCallback: (T) -> Unit) =
    ObservableKt.observeEmissions(observable, lifecycleOwner, emissionCallback)

fun overrideTransition(activity: Activity, transitionType: Int, enterAnim: Int, exitAnim: Int) =
    WindowInsetsExtensionsKt.overrideTransition(activity, transitionType, enterAnim, exitAnim)
