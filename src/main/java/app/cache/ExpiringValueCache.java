/*
 * Lazily creates one ExpiringValue per int key and keeps it in a SparseArray, so repeated lookups
 * of the same key return the same instance until clear() empties the cache.
 */
package app.cache;

import android.util.SparseArray;

import values.ExpiringValue;

public final class ExpiringValueCache {
    public final SparseArray<ExpiringValue> cache = new SparseArray<>();

    public final ExpiringValue getOrCreateExpiringValue(int key) {
        ExpiringValue expiringValue = this.cache.get(key);
        if (expiringValue != null) {
            return expiringValue;
        }
        // A new entry is built with Long.MAX_VALUE - 1 as its argument.
        ExpiringValue created = new ExpiringValue(Long.MAX_VALUE - 1);
        this.cache.put(key, created);
        return created;
    }

    public final void clear() {
        this.cache.clear();
    }
}
