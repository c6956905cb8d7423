/*
 * Navigation arguments holding a single required title. fromBundle() reads it from a Bundle's
 * "title" key through a shared stateless factory. Equality, hash and string form depend on the
 * title alone, so two null titles are equal and hash to the same value.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WindowWebFragmentArgs implements NavArgs {

    @NotNull
    public static final WindowWebFragmentArgsFactory factory = new WindowWebFragmentArgsFactory(null);

    public final String title;

    public WindowWebFragmentArgs(String title) {
        this.title = title;
    }

    @JvmStatic
    @NotNull
    public static final WindowWebFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return factory.createFromBundle(bundle);
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindowWebFragmentArgs)) return false;

        WindowWebFragmentArgs args = (WindowWebFragmentArgs) other;

        if (!Intrinsics.areEqual(this.title, args.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This equals title.hashCode(), or 0 when title is null.
        int result = title == null ? 0 : title.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WindowWebFragmentArgs(");
        sb.append("title=").append(title).append(")");
        return sb.toString();
    }

    public static final class WindowWebFragmentArgsFactory {
        private WindowWebFragmentArgsFactory() {
        }

        public WindowWebFragmentArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final WindowWebFragmentArgs createFromBundle(@NotNull Bundle bundle) {
            // The class loader is set first so the bundle can unparcel its contents before the key
            // is checked.
            bundle.setClassLoader(WindowWebFragmentArgs.class.getClassLoader());
            // Only presence is tested, so a "title" key mapped to null is accepted and gives a
            // null title. A missing key throws IllegalArgumentException.
            if (!bundle.containsKey("title")) {
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            } else {
                String title = bundle.getString("title");
                return new WindowWebFragmentArgs(title);
            }
        }
    }
}
