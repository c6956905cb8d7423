package app.flow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL

/**
 * Mutable state flow that holds one value. Collectors get the latest value, and equal consecutive
 * values are delivered only once.
 */
class StateFlowImpl(
    initialState: Any
) : AbstractSharedFlow<SharedFlowSlot>(), MutableStateFlow<Any?>, CancellableFlow<Any?>,
    FusibleFlow<Any?> {

    @Volatile
    private var _state: Any?

    @JvmField
    var sequence: Int

    init {
        _state = initialState
        sequence = 0
    }

    override var value: Any?
        get() {
            val state = stateUpdater.get(this)
            return if (state === NULL) null else state
        }
        set(value) {
            // A null value is stored as the NULL marker so that _state stays non-null; updateState
            // reads a null expectedState as "no expected value".
            updateState(null, value ?: NULL)
        }

    /**
     * Setting the value never suspends or fails, so this always returns true.
     */
    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    override val replayCache: List<Any?>
        get() = listOf(value)

    /**
     * A state flow always replays its one current value, so its replay cache cannot be reset.
     */
    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                val newState = _state // atomic read
                // Stop when the collecting coroutine was cancelled
                collectorJob?.ensureActive()
                if (oldState == null || oldState != newState) { // old == null only on the first iteration
                    collector.emit(if (newState === NULL) null else newState) // emit value
                    oldState = newState
                }
                // Consumes the pending flag that makePending set during an update. If no flag is
                // set, the collector suspends until the next change.
                if (!slot.takePending()) { // try await for next value
                    slot.awaitPending()
                }
            }
        } finally {
            // collect never returns normally, so the slot is freed only on cancellation or when
            // the collector throws.
            freeSlot(slot)
        }
    }

    override fun createSlot() = SharedFlowSlot()

    override fun createSlotArray(size: Int): Array<SharedFlowSlot?> = arrayOfNulls(size)

    /**
     * Sets the value to the given [newState]. Returns `false` only if [expectedState] is not null
     * and not equal to the current value; otherwise returns `true`.
     */
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<SharedFlowSlot?>?
        synchronized(this) {
            val oldState = _state
            if (expectedState != null && oldState != expectedState) return false // CAS support
            // An equal value sends no notification, so collectors never see the same value twice
            // in a row.
            if (oldState == newState) {
                return true
            }
            _state = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            // Slots are captured under the lock but notified outside it, so makePending never runs
            // while the monitor is held.
            curSlots = slots
        }
        // Ok -- now in update state
        while (true) {
            // notify value
            curSlots?.forEach { it?.makePending() }
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
        fuseStateFlow(this, context, capacity, onBufferOverflow)

    companion object {
        // Lets the value getter read _state through a field updater instead of the property.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl::class.java, Any::class.java, "_state") as AtomicReferenceFieldUpdater<StateFlowImpl, Any?>
    }
}
