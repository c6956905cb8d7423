/*
 * Typed navigation arguments for the merchandise screen: an edit-mode flag, an optional booking
 * summary and an async-food flag. fromBundle reads each value by key through BundleParser and uses
 * false or null when a key is absent, so an empty bundle gives the same values as the no-argument
 * constructor. equals, hashCode and toString compare and print all three fields.
 */
package merchandise;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selsabex.data.model.BookingSummary;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class MerchandiseFragmentArgs implements NavArgs {

    /**
     * One shared parser that serves fromBundle.
     */
    public static final BundleParser parser = new BundleParser();

    public final boolean isAsyncFood;

    public final boolean isInEditMode;

    public final BookingSummary bookingSummary;

    /**
     * Mask 7 is 1|2|4, which marks all three parameters as defaulted and gives false, null, false.
     */
    public MerchandiseFragmentArgs() {
        this(false, null, false, 7, null);
    }

    @JvmStatic
    @NotNull
    public static final MerchandiseFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return parser.parse(bundle);
    }

    public final BookingSummary getBookingSummary() {
        return this.bookingSummary;
    }

    public final boolean isAsyncFood() {
        return this.isAsyncFood;
    }

    public final boolean isInEditMode() {
        return this.isInEditMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MerchandiseFragmentArgs)) {
            return false;
        }
        MerchandiseFragmentArgs that = (MerchandiseFragmentArgs) other;
        return this.isInEditMode == that.isInEditMode &&
                Intrinsics.areEqual(this.bookingSummary, that.bookingSummary) &&
                this.isAsyncFood == that.isAsyncFood;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order isInEditMode, bookingSummary, isAsyncFood with
        // multiplier 31, and a null summary counts as 0. For example, true, null, false gives
        // (1231*31 + 0)*31 + 1237 = 1184228.
        return (Boolean.hashCode(this.isInEditMode) * 31
            + (this.bookingSummary == null ? 0 : this.bookingSummary.hashCode())) * 31
            + Boolean.hashCode(this.isAsyncFood);
    }

    @Override
    public String toString() {
        return "MerchandiseFragmentArgs(isInEditMode="
            + this.isInEditMode
            + ", bookingSummary="
            + this.bookingSummary
            + ", isAsyncFood="
            + this.isAsyncFood
            + ")";
    }

    public MerchandiseFragmentArgs(boolean isInEditMode, BookingSummary bookingSummary, boolean isAsyncFood) {
        this.isInEditMode = isInEditMode;
        this.bookingSummary = bookingSummary;
        this.isAsyncFood = isAsyncFood;
    }

    /**
     * Bit 1 defaults isInEditMode to false, bit 2 defaults bookingSummary to null and bit 4
     * defaults isAsyncFood to false. For example, mask 5 keeps only the given summary. The marker
     * argument is not read.
     */
    public MerchandiseFragmentArgs(boolean isInEditMode, BookingSummary bookingSummary, boolean isAsyncFood, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : isInEditMode, (mask & 2) != 0 ? null : bookingSummary, (mask & 4) != 0 ? false : isAsyncFood);
    }

    public static final class BundleParser {

        private BundleParser() {}

        public final MerchandiseFragmentArgs parse(Bundle bundle) {
            boolean inEditMode;
            BookingSummary bookingSummary;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that an unparcelled summary's class can
            // be resolved.
            bundle.setClassLoader(MerchandiseFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("isInEditMode")) {
                inEditMode = bundle.getBoolean("isInEditMode");
            } else {
                inEditMode = false;
            }
            if (bundle.containsKey("bookingSummary")) {
                // Throws only when BookingSummary implements neither interface, and only when the
                // bundle contains this key.
                if (!Parcelable.class.isAssignableFrom(BookingSummary.class)
                        && !Serializable.class.isAssignableFrom(BookingSummary.class)) {
                    throw new UnsupportedOperationException(
                            BookingSummary.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A key present with a null value gives a null summary, the same as an absent key.
                bookingSummary = (BookingSummary) bundle.get("bookingSummary");
            } else {
                bookingSummary = null;
            }
            boolean isAsyncFood;
            if (bundle.containsKey("isAsyncFood")) {
                isAsyncFood = bundle.getBoolean("isAsyncFood");
            } else {
                isAsyncFood = false;
            }
            return new MerchandiseFragmentArgs(inEditMode, bookingSummary, isAsyncFood);
        }
    }
}
