/*
 * Holds an optional network request, stored as a plain Object and cast back by unwrap. Equality
 * and hashing follow the wrapped value, so two wrappers around equal requests, or two empty
 * wrappers, compare equal. The static getter and the companion both expose the one logging tag,
 * which NetworkRequestHelper uses when it logs.
 */
package app.network;

import android.net.NetworkRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

public final class NetworkRequestCompat {

    public static final Companion Companion = new Companion(null);
    public static final String TAG;
    /**
     * May be null, in which case unwrap returns null.
     */
    public final Object wrapped;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkRequestCompat");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkRequestCompat\")");
        TAG = tagWithPrefix;
    }

    public NetworkRequestCompat(Object wrapped) {
        this.wrapped = wrapped;
    }

    public NetworkRequestCompat() {
        // Delegates with mask 1, which forces the wrapped value to null and gives an empty
        // wrapper.
        this(null, 1, null);
    }

    /**
     * If bit 0 of the mask is set, wrapped is ignored and null is used. For example, mask 1 always
     * gives null.
     */
    public NetworkRequestCompat(Object wrapped, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : wrapped);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final String getTag() {
            return NetworkRequestCompat.getTag();
        }
    }

    public static final String getTag() {
        return TAG;
    }

    public final NetworkRequest unwrap() {
        // The cast throws ClassCastException if the constructor was given an object that is
        // neither a NetworkRequest nor null.
        return (NetworkRequest) this.wrapped;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRequestCompat)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.wrapped, ((NetworkRequestCompat) obj).wrapped)) {
            return false;
        }

        return true;
    }

    /**
     * A null wrapped value hashes to 0, which keeps hashCode consistent with equals for empty
     * wrappers.
     */
    public int hashCode() {
        Object obj = this.wrapped;

        if (obj == null) {
            return 0;
        }

        return obj.hashCode();
    }

    public String toString() {
        return "NetworkRequestCompat(wrapped=" + this.wrapped + ')';
    }
}
