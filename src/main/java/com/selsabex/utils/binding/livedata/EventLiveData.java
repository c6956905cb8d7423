/*
 * Counts each setValue in version and wraps each observer in a Once holding the count at which it
 * attached or last fired, so LiveData's redelivery of a held value is dropped and only newer sets
 * pass.
 */
package com.selsabex.utils.binding.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A LiveData for one-off events: an observer gets only the values set after it started observing,
 * each once, and never a value again when it observes anew.
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    /**
     * Count of values set; a Once passes a value on only while this exceeds its own count.
     */
    private int version;

    public EventLiveData() {
    }

    public EventLiveData(T value) {
        super(value);
        version = 1;
    }

    /** Kotlin's default-arguments form: bit 0 of mask set means "no value given". */
    public EventLiveData(T value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : value);
        // this(...) set version to 1; with no value given it returns to 0.
        if ((mask & 1) != 0) version = 0;
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new Once<>(observer, version));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new Once<>(observer, version));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        super.removeObserver(observer instanceof Once ? observer : new Once<>(observer, 0));
    }

    private final class Once<V extends T> implements Observer<V> {
        final Observer<? super T> target;
        int seen;

        Once(Observer<? super T> target, int seen) {
            this.target = target;
            this.seen = seen;
        }

        @Override
        public void onChanged(V value) {
            // Example: attached at version 3, a redelivery is skipped (3 > 3 fails); setValue
            // makes 4, which passes and sets seen to 4.
            if (version > seen) {
                seen = version;
                target.onChanged(value);
            }
        }

        @Override
        public boolean equals(Object other) {
            // Equal by the wrapped observer's identity, so removeObserver's fresh wrapper finds
            // the one LiveData holds.
            return other instanceof EventLiveData.Once && ((EventLiveData<?>.Once<?>) other).target == target;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(target);
        }
    }
}
