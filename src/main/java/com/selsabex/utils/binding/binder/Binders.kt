package com.selsabex.utils.binding.binder

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selsabex.utils.binding.binder.actions.ActionBindable
import com.selsabex.utils.binding.binder.interfaces.Bindable
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.core.Observable

/** Each value of [source] becomes this LiveData's value, for as long as [owner] lives. */
fun <T : Any> MutableLiveData<in T>.bindTo(owner: LifecycleOwner, source: Driver<out T>) =
    ActionBindable<T> { value = it }.bind(owner, source)

fun <T : Any> MutableLiveData<in T>.bind(owner: LifecycleOwner, source: Driver<out T>) = bindTo(owner, source)

fun <T : Any> MutableLiveData<in T>.bindDriver(owner: LifecycleOwner, source: Driver<out T>) = bindTo(owner, source)

fun <T : Any> MutableLiveData<in T>.bindState(owner: LifecycleOwner, source: Driver<out T>) = bindTo(owner, source)

fun <T : Any> MutableLiveData<in T>.updateFrom(owner: LifecycleOwner, source: Driver<out T>) = bindTo(owner, source)

@JvmName("bindDriverTo")
fun <T : Any> bindDriver(state: MutableLiveData<in T>, lifecycleOwner: LifecycleOwner, signal: Driver<out T>) =
    state.bindTo(lifecycleOwner, signal)

fun <T : Any> Observable<T>.bindDriver(default: T): Driver<T> = Driver(this, default)

fun <T : Any> Observable<T>.bind(default: T): Driver<T> = Driver(this, default)

fun <T : Any> bindingProperty(observable: Observable<T>, default: T): Driver<T> = Driver(observable, default)

/** Java's name for binding a LiveData to a Driver. */
object StateBinder {
    @JvmStatic
    fun <T : Any> bind(state: MutableLiveData<in T>, owner: LifecycleOwner, source: Driver<out T>) =
        state.bindTo(owner, source)
}

/** Calls [callback] with each value of this Driver, for as long as [owner] lives. */
fun <T : Any> Driver<T>.driveWith(owner: LifecycleOwner, callback: (T) -> Unit) =
    ActionBindable<T> { if (it != null) callback(it) }.bind(owner, this)

/** Calls [callback] with each value of this Observable, for as long as [owner] lives. */
fun <T : Any> Observable<T>.observeWith(owner: LifecycleOwner, callback: (T) -> Unit) =
    asDriver().driveWith(owner, callback)

private fun View.applyVisibility(visibility: Visibility?) {
    this.visibility = when (visibility ?: return) {
        Visibility.VISIBLE -> View.VISIBLE
        Visibility.INVISIBLE -> View.INVISIBLE
        Visibility.GONE -> View.GONE
    }
}

/** Shows the view as each Visibility says. */
fun View.visibilityBinder(): Bindable<Visibility> = ActionBindable { applyVisibility(it) }

fun View.visibilityBindable(): Bindable<Visibility> = visibilityBinder()

fun View.visibilityBinding(): Bindable<Visibility> = visibilityBinder()

fun View.visibility(): Bindable<Visibility> = visibilityBinder()

fun View.rxVisibility(): Bindable<Visibility> = visibilityBinder()

/** A Driver that stays at [visibility]. */
fun visibilityOf(visibility: Visibility): Driver<Visibility> = Driver(Observable.just(visibility))

/**
 * Shows each value as the view's text: an Optional's value, or the value's text; null clears it.
 * A text equal to the one shown is not written again, so a field whose own edits come back here
 * keeps its cursor and fires its watchers no more.
 */
fun TextView.textBinder(): Bindable<Any> = ActionBindable {
    val value: CharSequence? = when (it) {
        null -> null
        is Optional<*> -> it.value?.toString()
        is CharSequence -> it
        else -> it.toString()
    }
    if (value?.toString().orEmpty() != text?.toString().orEmpty()) text = value
}

val TextView.textViewBinder: Bindable<Any>
    get() = textBinder()

fun TextView.rxText(): Bindable<Any> = textBinder()

/** Enables the view while the value is true. */
fun View.enabledBinder(): Bindable<Boolean> = ActionBindable { if (it != null) isEnabled = it }

fun View.enabledBindable(): Bindable<Boolean> = enabledBinder()

fun View.enabledBinding(): Bindable<Boolean> = enabledBinder()

fun View.enabled(): Bindable<Boolean> = enabledBinder()

fun View.enabledState(): Bindable<Boolean> = enabledBinder()

fun View.rxEnabled(): Bindable<Boolean> = enabledBinder()

/** Shows the refresh spinner while the value is true. */
fun SwipeRefreshLayout.refreshingBinder(): Bindable<Boolean> = ActionBindable { if (it != null) isRefreshing = it }

fun SwipeRefreshLayout.refreshingBindable(): Bindable<Boolean> = refreshingBinder()

fun SwipeRefreshLayout.refreshing(): Bindable<Boolean> = refreshingBinder()

fun View.rxAlpha(): Bindable<Number> = ActionBindable { if (it != null) alpha = it.toFloat() }

fun View.rxContentDescription(): Bindable<Any> = ActionBindable {
    contentDescription = (if (it is Optional<*>) it.value else it)?.toString()
}

/** Each value moves the focus to this view. */
fun View.nextFocus(): Bindable<Any> = ActionBindable { if (it != null) requestFocus() }

/** Each value ends input here, as the keyboard's Done key does: the view gives up the focus. */
fun View.imActionDone(): Bindable<Any> = ActionBindable { if (it != null) clearFocus() }

/** Each value replaces the view's input filters. */
fun TextView.maxLength(): Bindable<Array<InputFilter>> = ActionBindable { if (it != null) filters = it }

/** The view's clicks. */
fun View.clicks(): Driver<Unit> = Driver(Observable.create { emitter ->
    setOnClickListener { emitter.onNext(Unit) }
    emitter.setCancellable { setOnClickListener(null) }
})

fun View.clickTarget(): Driver<Unit> = clicks()

private fun TextView.textObservable(): Observable<String> = Observable.create { emitter ->
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            emitter.onNext(s?.toString().orEmpty())
        }
    }
    addTextChangedListener(watcher)
    emitter.setCancellable { removeTextChangedListener(watcher) }
}

/** The view's text, starting with the text it has now. */
fun TextView.textChanges(): Driver<String> = Driver(textObservable(), text?.toString().orEmpty())

fun TextView.valueChanges(): Driver<String> = textChanges()

/** Emits the text each time it changes, without the text it has now. */
fun TextView.selectedSegments(): Driver<String> = Driver(textObservable())

/** The checked state, starting with the state it has now. */
fun CompoundButton.checkedChanges(): Driver<Boolean> = Driver(Observable.create { emitter ->
    setOnCheckedChangeListener { _, checked -> emitter.onNext(checked) }
    emitter.setCancellable { setOnCheckedChangeListener(null) }
}, isChecked)
