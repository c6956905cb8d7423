/*
 * Typed navigation arguments for the location-selection screen: a required non-null title and a
 * required notifyLocationChange flag. fromBundle validates a Bundle and builds the value, throwing
 * IllegalArgumentException on any missing or null argument. Equality, hashing and toString cover
 * both fields.
 */
package app.selectlocation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectLocationFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final boolean notifyLocationChange;
    public final String title;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SelectLocationFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(SelectLocationFragmentArgs.class.getClassLoader());
            // Checks for presence first, so a missing key and a key holding null give two
            // different errors.
            if (!bundle.containsKey("title")) {
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
            String bundleTitle = bundle.getString("title");
            if (bundleTitle == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            // Only presence is checked here, because getBoolean returns a primitive and cannot
            // yield null.
            if (!bundle.containsKey("notifyLocationChange")) {
                throw new IllegalArgumentException("Required argument \"notifyLocationChange\" is missing and does not have an android:defaultValue");
            }
            return new SelectLocationFragmentArgs(bundleTitle, bundle.getBoolean("notifyLocationChange"));
        }
    }

    public SelectLocationFragmentArgs(String title, boolean notifyLocationChange) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.notifyLocationChange = notifyLocationChange;
    }

    /**
     * Static entry point that forwards to the Companion, so callers can use
     * SelectLocationFragmentArgs.fromBundle directly.
     */
    @JvmStatic
    @NotNull
    public static final SelectLocationFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final boolean getNotifyLocationChange() {
        return this.notifyLocationChange;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectLocationFragmentArgs)) {
            return false;
        }
        SelectLocationFragmentArgs otherArgs = (SelectLocationFragmentArgs) other;
        // Titles are compared by value with a null-tolerant check, then flags are compared.
        if (!Intrinsics.areEqual(this.title, otherArgs.title)) {
            return false;
        }
        return this.notifyLocationChange == otherArgs.notifyLocationChange;
    }

    @Override
    public int hashCode() {
        // Combines as title hash times 31 plus the flag hash. For a title hash h, true gives
        // h*31+1231 and false gives h*31+1237.
        int result = this.title.hashCode();
        return (result * 31) + Boolean.hashCode(this.notifyLocationChange);
    }

    @Override
    public String toString() {
        return "SelectLocationFragmentArgs(title=" + this.title + ", notifyLocationChange=" + this.notifyLocationChange + ")";
    }
}
