/*
 * Navigation argument holder for a single required boolean, regenerateSessionId. toBundle writes
 * it under that exact key and fromBundle reads it back, so the two must keep the same key string.
 * A round trip of true gives back args equal to the original.
 */
package app.torrovex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class InstallingBeldaVexFragmentArgs implements NavArgs {
   public static final Companion companion = new Companion((DefaultConstructorMarker)null);
   public final boolean regenerateSessionId;

   public InstallingBeldaVexFragmentArgs(boolean regenerateSessionId) {
      this.regenerateSessionId = regenerateSessionId;
   }

   @JvmStatic
   @NotNull
   public static final InstallingBeldaVexFragmentArgs fromBundle(@NotNull Bundle bundle) {
      // Delegates to the companion, so a bundle without the key throws IllegalArgumentException.
      return companion.fromBundle(bundle);
   }

   @Override
   public boolean equals(Object other) {
      // Identical references are equal; otherwise equality needs the same class and the same flag
      // value.
      if (this != other) {
         if (!(other instanceof InstallingBeldaVexFragmentArgs)) {
            return false;
         }

         InstallingBeldaVexFragmentArgs args = (InstallingBeldaVexFragmentArgs)other;
         if (this.regenerateSessionId != args.regenerateSessionId) {
            return false;
         }
      }

      return true;
   }

   public final boolean getRegenerateSessionId() {
      return this.regenerateSessionId;
   }

   @Override
   public int hashCode() {
      // Matches equals: true hashes to 1231 and false to 1237.
      return Boolean.hashCode(this.regenerateSessionId);
   }

   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("regenerateSessionId", this.regenerateSessionId);
      return bundle;
   }

   @Override
   public String toString() {
      return "InstallingBeldaVexFragmentArgs(regenerateSessionId=" + this.regenerateSessionId + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final InstallingBeldaVexFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Set before reading so the bundle is unpacked with this class's loader.
         bundle.setClassLoader(InstallingBeldaVexFragmentArgs.class.getClassLoader());
         // There is no default value, so a missing key is an error rather than false.
         if (!bundle.containsKey("regenerateSessionId")) {
            throw new IllegalArgumentException("Required argument \"regenerateSessionId\" is missing and does not have an android:defaultValue");
         } else {
            boolean regenerateSessionId = bundle.getBoolean("regenerateSessionId");
            return new InstallingBeldaVexFragmentArgs(regenerateSessionId);
         }
      }
   }
}
