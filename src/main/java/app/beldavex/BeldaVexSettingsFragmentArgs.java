/*
 * Carries the one navigation argument a settings fragment receives, the boolean regenerateSession,
 * and rebuilds it from an Android Bundle. The static fromBundle forwards to the shared FACTORY,
 * which checks the bundle and reads it. Equality, hashing and the string form all depend on that
 * single flag, so two instances with the same flag are interchangeable.
 */
package app.beldavex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BeldaVexSettingsFragmentArgs implements NavArgs {
   public static final BeldaVexSettingsFragmentArgs.BeldaVexSettingsFragmentArgsFactory FACTORY = new BeldaVexSettingsFragmentArgs.BeldaVexSettingsFragmentArgsFactory((DefaultConstructorMarker)null);
   public final boolean regenerateSession;

   public BeldaVexSettingsFragmentArgs(boolean regenerateSession) {
      this.regenerateSession = regenerateSession;
   }

   @JvmStatic
   @NotNull
   public static final BeldaVexSettingsFragmentArgs fromBundle(@NotNull Bundle bundle) {
      return FACTORY.fromBundle(bundle);
   }

   public final boolean getRegenerateSession() {
      return this.regenerateSession;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BeldaVexSettingsFragmentArgs)) {
         return false;
      } else {
         BeldaVexSettingsFragmentArgs args = (BeldaVexSettingsFragmentArgs)other;
         return this.regenerateSession == args.regenerateSession;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.regenerateSession);
   }

   @Override
   public String toString() {
      return "BeldaVexSettingsFragmentArgs(regenerateSession=" + this.regenerateSession + ")";
   }

   public static final class BeldaVexSettingsFragmentArgsFactory {
      private BeldaVexSettingsFragmentArgsFactory() {
      }

      public BeldaVexSettingsFragmentArgsFactory(DefaultConstructorMarker marker) {
         this();
      }

      public final BeldaVexSettingsFragmentArgs fromBundle(Bundle bundle) {
         // The class loader is set before any read so the bundle can unparcel its contents with
         // this class's loader.
         bundle.setClassLoader(BeldaVexSettingsFragmentArgs.class.getClassLoader());
         // A missing key throws instead of reading false, because getBoolean alone would return
         // false for an absent key and hide the omission. A bundle holding regenerateSession=true
         // yields args whose flag is true.
         if(!bundle.containsKey("regenerateSession")) {
            throw new IllegalArgumentException("Required argument \"regenerateSession\" is missing and does not have an android:defaultValue");
         } else {
            boolean regenerateSession = bundle.getBoolean("regenerateSession");
            return new BeldaVexSettingsFragmentArgs(regenerateSession);
         }
      }
   }
}
