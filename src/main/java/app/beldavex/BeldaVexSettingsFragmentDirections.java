/*
 * Builds navigation directions from the settings screen: an action with no arguments to the
 * settings destination, and a web page action that carries a url, a title and an embedProgress
 * flag. The outer class cannot be instantiated, so callers go through the shared FACTORY. The web
 * page action packs its three values into a fresh Bundle on each getArguments call, and it
 * compares and hashes on those same three values.
 */
package app.beldavex;

import kotlin.jvm.internal.Intrinsics;

import app.res.ResourceIds;

import androidx.navigation.ActionOnlyNavDirections;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BeldaVexSettingsFragmentDirections {
   public static final BeldaVexSettingsFragmentDirections.BeldaVexSettingsFragmentDirectionsFactory FACTORY = new BeldaVexSettingsFragmentDirections.BeldaVexSettingsFragmentDirectionsFactory((DefaultConstructorMarker)null);

   private BeldaVexSettingsFragmentDirections() {
   }

   public static final class BeldaVexSettingsFragmentDirectionsFactory {
      private BeldaVexSettingsFragmentDirectionsFactory() {
      }

      public BeldaVexSettingsFragmentDirectionsFactory(DefaultConstructorMarker marker) {
         this();
      }

      public static NavDirections showNewWebPage$default(BeldaVexSettingsFragmentDirectionsFactory factory, String url, String title, boolean embedProgress, int mask, Object marker) {
      	// Bit 4 of mask marks embedProgress as omitted by the caller, so it falls back to false.
      	// With mask 4 a passed true becomes false, and with mask 0 it is kept. No other bit is
      	// read, so url and title always pass through as given.
      	embedProgress = (mask & 4) != 0 ? false : embedProgress;
      	return factory.showNewWebPage(url, title, embedProgress);
      }

      public final NavDirections showNewWebPage(String url, String title, boolean embedProgress) {
         return new ShowNewWebPageAction(url, title, embedProgress);
      }

      public final NavDirections showBeldaVexSettings() {
      	return new ActionOnlyNavDirections(ResourceIds.actionShowBeldaVexSettings);
      }
   }

   public static final class ShowNewWebPageAction implements NavDirections {
      public final String url;
      public final String title;
      public final int actionId;
      public final boolean embedProgress;

      public ShowNewWebPageAction(String url, String title, boolean embedProgress) {
         this.url = url;
         this.title = title;
         this.embedProgress = embedProgress;
         // The action id is the same constant for every instance, so equals and hashCode can leave
         // it out without treating different actions as equal.
         this.actionId = ResourceIds.actionShowNewWebPage;

      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         bundle.putString("url", this.url);
         bundle.putString("title", this.title);
         bundle.putBoolean("embedProgress", this.embedProgress);
         return bundle;
      }

      @Override
      public int getActionId() {
         return this.actionId;
      }

      @Override
      public boolean equals(Object other) {
      	if(this == other) {
            return true;
         } else if(!(other instanceof ShowNewWebPageAction)) {
            return false;
         } else {
         	ShowNewWebPageAction action = (ShowNewWebPageAction)other;
            // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
            // unequal, so actions with a null url or title still compare without throwing.
            if(!Intrinsics.areEqual(this.url, action.url)) {
               return false;
            } else if(!Intrinsics.areEqual(this.title, action.title)) {
               return false;
            } else {
               return this.embedProgress == action.embedProgress;
            }
         }
      }

      @Override
      public int hashCode() {
         String text = this.url;
         int titleHash = 0;
         int urlHash;
         if(text != null) {
            urlHash = text.hashCode();
         } else {
            urlHash = 0;
         }

         text = this.title;
         if(text != null) {
            titleHash = text.hashCode();
         }

         // A null string hashes as 0. With url and title both null and embedProgress true, the
         // result is (0*31+0)*31+1231 = 1231.
         return (urlHash * 31 + titleHash) * 31 + Boolean.hashCode(embedProgress);
      }

      @Override
      public String toString() {
         return "ShowNewWebPage(url=" + this.url + ", title=" + this.title + ", embedProgress="+ this.embedProgress +")";
      }
   }
}
