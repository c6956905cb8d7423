/*
 * Forwards to ObservableKt.observeEmissions, both as an extension and as a plain call taking the
 * observable first.
 */
package app.ui.extensions

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/** Kotlin's call form of ObservableKt.observeEmissions. */
fun <T : Any> Observable<T>.observeEmissions(lifecycleOwner: LifecycleOwner, emissionCallback: (T) -> Unit) =
    ObservableKt.observeEmissions(this, lifecycleOwner, emissionCallback)

/**
 * The extension above compiles to the same JVM signature, so this one needs its own JVM name.
 */
@JvmName("observeEmissionsOf")
fun <T : Any> observeEmissions(observable: Observable<T>, lifecycleOwner: LifecycleOwner, emissionCallback: (T) -> Unit) =
    ObservableKt.observeEmissions(observable, lifecycleOwner, emissionCallback)
