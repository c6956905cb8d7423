/*
 * Holds the seat-selection screen's navigation arguments as an immutable value and converts them
 * to and from a Bundle under the NavArgs convention. toBundle writes six keys, and the Companion's
 * fromBundle reads them back, rejecting a bundle whose required keys are missing or hold null. The
 * four strings and the rewards flag are required; selectedFormat is optional and may be null.
 * equals, hashCode and toString cover all six fields.
 */
package app.seatselection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selsabex.data.model.response.unified.Format;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class SeatSelectionFragmentArgs implements NavArgs {
   public static final Companion Companion = new Companion(null);
   public final String selectedDate;
   public final String selectedTheater;
   public final String selectedShowtime;
   public final String filmSlug;
   public final boolean autoSelectRewardsAvailable;
   public final Format selectedFormat;

   /**
    * The four strings are checked non-null before any field is set; selectedFormat is accepted as
    * null.
    */
   public SeatSelectionFragmentArgs(String selectedDate, String selectedTheater, String selectedShowtime, String filmSlug, boolean autoSelectRewardsAvailable, Format selectedFormat) {
      Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
      Intrinsics.checkNotNullParameter(selectedTheater, "selectedTheater");
      Intrinsics.checkNotNullParameter(selectedShowtime, "selectedShowtime");
      Intrinsics.checkNotNullParameter(filmSlug, "filmSlug");
      this.selectedDate = selectedDate;
      this.selectedTheater = selectedTheater;
      this.selectedShowtime = selectedShowtime;
      this.filmSlug = filmSlug;
      this.autoSelectRewardsAvailable = autoSelectRewardsAvailable;
      this.selectedFormat = selectedFormat;
   }

   @JvmStatic
   @NotNull
   public static final SeatSelectionFragmentArgs fromBundle(@NotNull Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public final boolean getAutoSelectRewardsAvailable() {
      return this.autoSelectRewardsAvailable;
   }

   public final String getFilmSlug() {
      return this.filmSlug;
   }

   public final String getSelectedDate() {
      return this.selectedDate;
   }

   public final Format getSelectedFormat() {
      return this.selectedFormat;
   }

   public final String getSelectedShowtime() {
      return this.selectedShowtime;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SeatSelectionFragmentArgs)) {
         return false;
      }
      SeatSelectionFragmentArgs args = (SeatSelectionFragmentArgs) other;
      if (!Intrinsics.areEqual(this.selectedDate, args.selectedDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selectedTheater, args.selectedTheater)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selectedShowtime, args.selectedShowtime)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.filmSlug, args.filmSlug)) {
         return false;
      }
      if (this.autoSelectRewardsAvailable != args.autoSelectRewardsAvailable) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selectedFormat, args.selectedFormat)) {
         return false;
      }
      return true;
   }

   public final String getSelectedTheater() {
      return this.selectedTheater;
   }

   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putString("selectedDate", this.selectedDate);
      bundle.putString("selectedTheater", this.selectedTheater);
      bundle.putString("selectedShowtime", this.selectedShowtime);
      bundle.putString("filmSlug", this.filmSlug);
      bundle.putBoolean("autoSelectRewardsAvailable", this.autoSelectRewardsAvailable);
      // The format is stored under whichever interface Format implements, Parcelable checked
      // first. A null selectedFormat still writes the key with a null value, which fromBundle
      // reads back as null.
      if (Parcelable.class.isAssignableFrom(Format.class)) {
         bundle.putParcelable("selectedFormat", (Parcelable) (Object) this.selectedFormat);
      } else if (Serializable.class.isAssignableFrom(Format.class)) {
         bundle.putSerializable("selectedFormat", (Serializable) (Object) this.selectedFormat);
      }
      return bundle;
   }

   @Override
   public int hashCode() {
      // Combines the fields in declaration order with a factor of 31 at each step, covering the
      // same fields equals compares.
      int result = ((((this.selectedDate.hashCode() * 31 + this.selectedTheater.hashCode()) * 31 + this.selectedShowtime.hashCode()) * 31 + this.filmSlug.hashCode()) * 31 + Boolean.hashCode(this.autoSelectRewardsAvailable)) * 31;
      Format format = this.selectedFormat;
      // A null format adds 0.
      return result + (format == null ? 0 : format.hashCode());
   }

   @Override
   public String toString() {
      return "SeatSelectionFragmentArgs(selectedDate=" + this.selectedDate + ", selectedTheater=" + this.selectedTheater + ", selectedShowtime=" + this.selectedShowtime + ", filmSlug=" + this.filmSlug + ", autoSelectRewardsAvailable=" + this.autoSelectRewardsAvailable + ", selectedFormat=" + this.selectedFormat + ")";
   }

   public static final class Companion {
      /**
       * Passes straight on to the private constructor; the marker argument is not used.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      public final SeatSelectionFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Sets the class loader before any read, so a stored Parcelable or Serializable Format
         // can be rebuilt.
         bundle.setClassLoader(SeatSelectionFragmentArgs.class.getClassLoader());
         // Each required string is checked twice: the key must exist and its value must not be
         // null. The two failures raise different IllegalArgumentException messages.
         if (!bundle.containsKey("selectedDate")) {
            throw new IllegalArgumentException("Required argument \"selectedDate\" is missing and does not have an android:defaultValue");
         }
         String selectedDate = bundle.getString("selectedDate");
         if (selectedDate == null) {
            throw new IllegalArgumentException("Argument \"selectedDate\" is marked as non-null but was passed a null value.");
         }
         if (!bundle.containsKey("selectedTheater")) {
            throw new IllegalArgumentException("Required argument \"selectedTheater\" is missing and does not have an android:defaultValue");
         }
         String selectedTheater = bundle.getString("selectedTheater");
         if (selectedTheater == null) {
            throw new IllegalArgumentException("Argument \"selectedTheater\" is marked as non-null but was passed a null value.");
         }
         if (!bundle.containsKey("selectedShowtime")) {
            throw new IllegalArgumentException("Required argument \"selectedShowtime\" is missing and does not have an android:defaultValue");
         }
         String selectedShowtime = bundle.getString("selectedShowtime");
         if (selectedShowtime == null) {
            throw new IllegalArgumentException("Argument \"selectedShowtime\" is marked as non-null but was passed a null value.");
         }
         if (!bundle.containsKey("filmSlug")) {
            throw new IllegalArgumentException("Required argument \"filmSlug\" is missing and does not have an android:defaultValue");
         }
         String filmSlug = bundle.getString("filmSlug");
         if (filmSlug == null) {
            throw new IllegalArgumentException("Argument \"filmSlug\" is marked as non-null but was passed a null value.");
         }
         // The flag's key must be present; its value is then read with getBoolean.
         if (!bundle.containsKey("autoSelectRewardsAvailable")) {
            throw new IllegalArgumentException("Required argument \"autoSelectRewardsAvailable\" is missing and does not have an android:defaultValue");
         }
         boolean autoSelectRewardsAvailable = bundle.getBoolean("autoSelectRewardsAvailable");
         Format selectedFormat;
         // A missing key gives a null format. When the key is present its value is cast to Format,
         // and a stored null also gives null.
         if (bundle.containsKey("selectedFormat")) {
            // This guard depends only on which interfaces Format implements, not on what the
            // bundle contains.
            if (!Parcelable.class.isAssignableFrom(Format.class) && !Serializable.class.isAssignableFrom(Format.class)) {
               throw new UnsupportedOperationException(Format.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            selectedFormat = (Format) bundle.get("selectedFormat");
         } else {
            selectedFormat = null;
         }
         return new SeatSelectionFragmentArgs(selectedDate, selectedTheater, selectedShowtime, filmSlug, autoSelectRewardsAvailable, selectedFormat);
      }
   }
}
