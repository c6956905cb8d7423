package com.selsabex.utils.binding.type;

import java.util.Objects;

/**
 * A value that may be absent, so that "nothing" can travel through streams that refuse nulls.
 * An empty Optional holds null; new Optional() makes one.
 */
public final class Optional<T> {

    private T value;

    public Optional() {
    }

    public Optional(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public T orNull() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Optional && Objects.equals(value, ((Optional<?>) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Optional(value=" + value + ")";
    }
}
