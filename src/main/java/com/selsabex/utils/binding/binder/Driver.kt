package com.selsabex.utils.binding.binder

import com.selsabex.utils.binding.binder.interfaces.Source
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * A stream for views: one upstream subscription is shared by every observer, each new observer
 * first gets the latest value (the default until the upstream emits, nothing when there is no
 * default or the default is Unit or a Throwable: a Driver of Unit carries events and one of a
 * Throwable carries errors, the default only stands for their type, and an event or error that
 * has not happened is not handed out), and an upstream error is logged and ends the stream
 * instead of reaching a view.
 */
open class Driver<T : Any>(upstream: Observable<T>, default: T? = null) : Source<T> {

    private val shared: Observable<T> =
        (if (default == null || default == Unit || default is Throwable) upstream else upstream.startWithItem(default))
            .doOnError { Timber.e(it, "Driver upstream failed") }
            .onErrorComplete()
            .replay(1)
            .refCount()

    override val sourceFlow: Observable<*>
        get() = shared

    fun asObservable(): Observable<T> = shared

    fun toObservable(): Observable<T> = shared

    fun changes(): Observable<T> = shared
}

/** The name some view models give a Driver. */
typealias BindableValue<T> = Driver<T>

/**
 * The ways Java and Kotlin callers turn an Observable into a Driver. Each name keeps the value its
 * callers pass as the first value.
 */
object BindingUtils {

    @JvmStatic
    fun <T : Any> toDriver(observable: Observable<T>, default: T): Driver<T> = Driver(observable, default)

    @JvmStatic
    @JvmOverloads
    fun <T : Any> asDriver(observable: Observable<T>, default: T? = null): Driver<T> = Driver(observable, default)

    @JvmStatic
    fun <T : Any> toUninitializedDriver(observable: Observable<T>): Driver<T> = Driver(observable)

    @JvmStatic
    fun <T : Any> stateOf(observable: Observable<T>): Driver<T> = Driver(observable)

    @JvmStatic
    fun <T : Any> stateWithDefault(observable: Observable<T>, default: T): Driver<T> = Driver(observable, default)

    @JvmStatic
    fun <T : Any> withDefault(observable: Observable<T>, default: T): Driver<T> = Driver(observable, default)

    @JvmStatic
    fun <T : Any> toLiveData(observable: Observable<T>, default: T): Driver<T> = Driver(observable, default)

    /** The visibility stream as a Driver that starts as noOpVisibility. */
    @JvmStatic
    fun visibilityDriver(visibilityValue: Observable<Visibility>, noOpVisibility: Visibility): Driver<Visibility> =
        Driver(visibilityValue, noOpVisibility)
}

fun <T : Any> Observable<T>.toDriver(default: T): Driver<T> = Driver(this, default)

fun <T : Any> Observable<T>.toDriver(): Driver<T> = Driver(this)

fun <T : Any> Observable<T>.asDriver(default: T): Driver<T> = Driver(this, default)

fun <T : Any> Observable<T>.asDriver(): Driver<T> = Driver(this)

fun <T : Any> Observable<T>.drive(default: T): Driver<T> = Driver(this, default)

fun <T : Any> Observable<T>.drive(): Driver<T> = Driver(this)

fun <T : Any> Observable<T>.driveNext(default: T): Driver<T> = Driver(this, default)

fun <T : Any> Observable<T>.toDriverWithDefault(default: T): Driver<T> = Driver(this, default)

fun <T : Any> Observable<T>.withDefault(default: T): Driver<T> = Driver(this, default)

fun <T : Any> Observable<T>.orDefault(default: T): Driver<T> = Driver(this, default)

fun <T : Any> Observable<T>.bindTo(default: T): Driver<T> = Driver(this, default)

fun <T : Any> Observable<T>.toBindable(): BindableValue<T> = Driver(this)

fun <T : Any> Observable<T>.toBindableWithInitial(initial: T): BindableValue<T> = Driver(this, initial)

/** On an upstream error the Driver emits [value] and ends. */
fun <T : Any> Observable<T>.asDriverOnErrorReturn(value: T): Driver<T> = Driver(onErrorReturnItem(value))

/** Drops repeats of the previous value. */
fun <T : Any> Observable<T>.toDistinct(): Observable<T> = distinctUntilChanged()

/** The values of the present Optionals; empty ones are dropped. */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> presentValues(source: Observable<out Optional<*>>): Observable<T> =
    source.filter { it.value != null }.map { it.value as T }

fun <T : Any> Observable<out Optional<out T?>>.unwrap(): Observable<T> = presentValues(this)

fun <T : Any> Observable<out Optional<out T?>>.unwrapOptional(): Observable<T> = presentValues(this)

fun <T : Any> Observable<out Optional<out T?>>.filterPresent(): Observable<T> = presentValues(this)

fun <T : Any> Observable<out Optional<out T?>>.convert(): Observable<T> = presentValues(this)

/** Java's names for the same conversions. */
object ObservableConverter {

    @JvmStatic
    fun <T : Any> unwrap(observable: Observable<out Optional<out T?>>): Observable<T> = presentValues(observable)

    @JvmStatic
    fun <T : Any> toObservable(flowable: Flowable<T>): Observable<T> = flowable.toObservable()
}
