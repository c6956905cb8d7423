package com.selsabex.data

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.selsabex.data.model.CoroutineInfo
import com.selsabex.utils.binding.type.Optional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A command: given an input, [start] runs the work (an Rx [action], or the suspend function of a
 * [coroutineInfo]) and publishes what it yields. Each result becomes this LiveData's value as an
 * Optional; [executing] tells whether a run is going on, [error] carries a run's failure and
 * [completed] fires when a run ends well. An Rx action runs on the io scheduler, and what it yields
 * reaches observers on the main thread. A new start replaces a run still going on.
 */
open class Interaction<Input, Output> @JvmOverloads constructor(
    action: ((Input) -> Observable<*>)? = null,
    private val coroutineInfo: CoroutineInfo<Input, Output>? = null,
    interaction: ((Input) -> Observable<*>)? = null,
) : MutableLiveData<Optional<Output>>() {

    private val work = action ?: interaction
    private val executingSubject = BehaviorSubject.createDefault(false)
    private val errorSubject = PublishSubject.create<Throwable>()
    private val completedSubject = PublishSubject.create<Unit>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var pendingInput: Input? = null
    private var running: Disposable? = null
    private var runningJob: Job? = null
    private var runCount = 0
    private var valueRun = 0
    private val wrappers = HashMap<Observer<in Optional<Output>>, Observer<in Optional<Output>>>()

    /** True while a run is going on; a new subscriber first gets the current state. */
    val executing: Observable<Boolean> = executingSubject.distinctUntilChanged()

    /** The failure of each run that fails. */
    val error: Observable<Throwable> = errorSubject

    /** One Unit for each run that ends without failing. */
    val completed: Observable<Unit> = completedSubject

    /** When true, observers get only values of the latest run, not one left from an earlier run. */
    var emitOnlyAfterStart = false


    /** Sets the input of the next run. */
    fun input(input: Input): Interaction<Input, Output> {
        pendingInput = input
        return this
    }

    /** Runs the work with the last input given. */
    fun start() {
        @Suppress("UNCHECKED_CAST")
        run(pendingInput as Input)
    }

    /** Runs the work only if it never ran. */
    fun startIfNotInitialized() {
        if (runCount == 0) start()
    }

    /** Runs the work with [input]. */
    fun startCoroutine(input: Input) {
        run(input)
    }

    private fun run(input: Input) {
        running?.dispose()
        runningJob?.cancel()
        val run = ++runCount
        executingSubject.onNext(true)
        val suspendWork = coroutineInfo
        if (work == null && suspendWork != null) {
            runningJob = scope.launch {
                try {
                    publish(run, suspendWork.suspendExecute(input))
                    finish(run, null)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    finish(run, e)
                }
            }
            return
        }
        val source = try {
            work?.invoke(input) ?: Observable.empty<Any>()
        } catch (e: Throwable) {
            Observable.error<Any>(e)
        }
        running = source.subscribeOn(Schedulers.io()).subscribe(
            { value -> @Suppress("UNCHECKED_CAST") publish(run, value as Output) },
            { e -> finish(run, e) },
            { finish(run, null) }
        )
    }

    private fun publish(run: Int, value: Output) {
        onMain {
            if (run == runCount) setValue(Optional(value))
        }
    }

    private fun finish(run: Int, failure: Throwable?) {
        onMain {
            if (run != runCount) return@onMain
            executingSubject.onNext(false)
            if (failure != null) {
                Timber.w(failure, "Interaction failed")
                errorSubject.onNext(failure)
            } else {
                completedSubject.onNext(Unit)
            }
        }
    }

    override fun setValue(value: Optional<Output>?) {
        valueRun = runCount
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Optional<Output>>) {
        val wrapper = Observer<Optional<Output>> { value ->
            if (!emitOnlyAfterStart || valueRun == runCount && runCount > 0) observer.onChanged(value)
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in Optional<Output>>) {
        val wrapper: Observer<in Optional<Output>> = wrappers.remove(observer) ?: observer
        wrappers.values.remove(observer)
        super.removeObserver(wrapper)
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}

/** Builds an Interaction whose output type is that of the Observable its action returns. */
fun <I, O : Any> Interaction(action: (I) -> Observable<out O>): Interaction<I, O> = Interaction<I, O>(action, null, null)
