package app.ui.extensions

import androidx.lifecycle.LifecycleOwner
import com.selsabex.utils.binding.binder.Driver

/** Kotlin's call form of BindableExtensionsKt.observeWithLifecycle. */
fun <T : Any> Driver<T>.observeWithLifecycle(lifecycleOwner: LifecycleOwner, emissionCallback: (T) -> Unit) =
    BindableExtensionsKt.observeWithLifecycle(this, lifecycleOwner, emissionCallback)
