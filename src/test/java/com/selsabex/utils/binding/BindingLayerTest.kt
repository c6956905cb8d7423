/*
 * Exercises the binding layer under Robolectric: Drivers made with toDriver and bound through
 * ActionBindable to a test lifecycle owner, an Interaction's result, executing, completed and
 * error streams, and EventLiveData's delivery to observers. Bound values are posted to the main
 * looper, so the Driver tests idle it before asserting. One test swaps the IO scheduler for
 * trampoline so Interaction work runs on the test thread. RxJavaPlugins.reset after every test
 * undoes that swap.
 */
package com.selsabex.utils.binding

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.selsabex.data.Interaction
import com.selsabex.utils.binding.binder.toDriver
import com.selsabex.utils.binding.binder.actions.ActionBindable
import com.selsabex.utils.binding.livedata.EventLiveData
import com.selsabex.utils.binding.type.Optional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** How values and errors reach views through Drivers, Interactions and event LiveData. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayerTest {

    /**
     * A lifecycle owner whose state the test sets directly. It starts RESUMED so bindings are
     * active at once, and setting DESTROYED stops their delivery.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /** A binding's values are posted to the main thread, as a view gets them. */
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aBindingGetsTheDefaultThenEachValueUntilItsOwnerIsDestroyed() {
        val source = PublishSubject.create<String>()
        // "none" is the default a binding gets before the source emits, which is why it heads the
        // expected list.
        val driver = source.toDriver("none")
        val owner = Owner()
        val seen = mutableListOf<String?>()
        ActionBindable<String> { seen += it }.bind(owner, driver)
        source.onNext("a")
        idleMain()
        // The owner is destroyed before "b" is sent, so "b" never reaches seen.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        source.onNext("b")
        idleMain()
        assertEquals(listOf("none", "a"), seen)
    }

    @Test
    fun anEventOrErrorDriverHandsOutOnlyEventsAndErrorsThatHappened() {
        val events = PublishSubject.create<Unit>()
        val seen = mutableListOf<Unit?>()
        ActionBindable<Unit> { seen += it }.bind(Owner(), events.toDriver(Unit))
        val errors = PublishSubject.create<Throwable>()
        val shown = mutableListOf<Throwable?>()
        // Unlike "none" above, the Unit and Throwable() defaults given here are expected never to
        // reach the bindables. Both lists stay empty until a real event and a real error are
        // pushed.
        ActionBindable<Throwable> { shown += it }.bind(Owner(), errors.toDriver(Throwable()))
        idleMain()
        assertEquals(emptyList<Unit>(), seen)
        assertEquals(emptyList<Throwable>(), shown)
        val refused = IllegalStateException("refused")
        events.onNext(Unit)
        errors.onNext(refused)
        idleMain()
        assertEquals(listOf(Unit), seen)
        assertEquals(listOf<Throwable>(refused), shown)
    }

    @Test
    fun anUpstreamErrorEndsTheDriverWithoutReachingTheView() {
        val source = PublishSubject.create<Int>()
        val driver = source.toDriver(0)
        val seen = mutableListOf<Int?>()
        ActionBindable<Int> { seen += it }.bind(Owner(), driver)
        source.onNext(1)
        source.onError(IllegalStateException("offline"))
        val later = mutableListOf<Int?>()
        // The upstream error has ended the driver, so seen keeps only 0 and 1. This later binding
        // gets just the default 0, and neither binding receives the error.
        ActionBindable<Int> { later += it }.bind(Owner(), driver)
        idleMain()
        assertEquals(listOf(0, 1), seen)
        assertEquals(listOf(0), later)
    }

    @Test
    fun anInteractionPublishesItsResultOrItsError() {
        val results = mutableListOf<Optional<Int>>()
        val executing = mutableListOf<Boolean>()
        val completed = mutableListOf<Unit>()
        val errors = mutableListOf<Throwable>()
        // Doubles its input, or fails with IllegalArgumentException for a negative one, so the two
        // starts below give one result and one error.
        val doubler = Interaction<Int, Int>({ n -> if (n < 0) Observable.error<Int>(IllegalArgumentException()) else Observable.just(n * 2) })
        doubler.observe(Owner(), Observer { results += it })
        doubler.executing.subscribe { executing += it }
        doubler.completed.subscribe { completed += it }
        doubler.error.subscribe { errors += it }

        // With trampoline, each start() runs its work on this thread and finishes before the next
        // line.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        doubler.input(21).start()
        doubler.input(-1).start()

        assertEquals(listOf(Optional(42)), results)
        // Expected sequence: false at subscription, then true and false around each of the two
        // runs, so 1 + 2 × 2 = 5 values. Only the run of 21 completes; the run of -1 ends in the
        // single error instead.
        assertEquals(listOf(false, true, false, true, false), executing)
        assertEquals(1, completed.size)
        assertEquals(IllegalArgumentException::class.java, errors.single().javaClass)
    }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun anEventReachesAnObserverOnceAndNeverAnEarlierOne() {
        val events = EventLiveData<String>()
        events.value = "before"
        val seen = mutableListOf<String>()
        val owner = Owner()
        events.observe(owner) { seen += it }
        // "before" was set while nothing observed and is not replayed. "after" reaches the first
        // observer, and the observer added next gets nothing, not even "after".
        events.value = "after"
        events.observe(Owner()) { seen += "late:$it" }
        assertEquals(listOf("after"), seen)
        // Built through the three-argument constructor with a null initial value, the LiveData
        // holds no value.
        assertNull(EventLiveData<String>(null, 1, null).value)
    }
}
