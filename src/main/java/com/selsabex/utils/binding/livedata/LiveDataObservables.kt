package com.selsabex.utils.binding.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import com.selsabex.utils.binding.type.Optional

private fun onMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

/**
 * Turns LiveData into Observables: each subscriber gets the current value (when there is one) and
 * then every new value; null values are skipped, as Observables carry none.
 */
object LiveDataObservables {

    @JvmStatic
    fun <T : Any> of(liveData: LiveData<T>): Observable<T> = Observable.create { emitter ->
        val observer = Observer<T?> { value -> if (value != null) emitter.onNext(value) }
        onMain { if (!emitter.isDisposed) liveData.observeForever(observer) }
        emitter.setCancellable { onMain { liveData.removeObserver(observer) } }
    }

    @JvmStatic
    fun <T : Any> fromLiveData(liveData: LiveData<T>): Observable<T> = of(liveData)

    @JvmStatic
    fun <T : Any> fromInteraction(liveData: LiveData<T>): Observable<T> = of(liveData)

    @JvmStatic
    fun <T : Any> toFlowable(liveData: LiveData<T>): Flowable<T> = of(liveData).toFlowable(BackpressureStrategy.LATEST)
}

fun <T : Any> LiveData<T>.toObservable(): Observable<T> = LiveDataObservables.of(this)

fun <T : Any> LiveData<T>.asObservable(): Observable<T> = LiveDataObservables.of(this)

fun <T : Any> LiveData<T>.value(): Observable<T> = LiveDataObservables.of(this)

fun <T : Any> LiveData<T>.toFlowable(): Flowable<T> = LiveDataObservables.toFlowable(this)

/** The LiveData itself, for callers that name it. */
val <T : Any> LiveData<T>.liveData: LiveData<T>
    get() = this

/** The values of the present Optionals, as a stream. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<out Optional<out T?>>.toLiveData(): Observable<T> =
    (this as Observable<out Optional<*>>).filter { it.value != null }.map { it.value as T }

fun <T : Any> LiveData<T>.toLiveData(): LiveData<T> = this
