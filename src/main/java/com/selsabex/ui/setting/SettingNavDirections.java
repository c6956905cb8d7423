/*
 * Navigation directions for the setting screen with a single action toward the change-location
 * destination. Callers use Companion.newShowChangeLocation, which rejects a null title and returns
 * a ShowChangeLocation. That object bundles title and notifyLocationChange under those key names,
 * and its action id is fixed to action_showChangeLocation.
 */
package com.selsabex.ui.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.ResourceIds;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class SettingNavDirections {
  public static final Companion Companion = new Companion(null);

  private SettingNavDirections() {
  }

  public static final class Companion {
    /**
     * The marker parameter is never read; it only reaches the private constructor for the single
     * instance held in the static Companion field.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final NavDirections newShowChangeLocation(String title, boolean notifyLocationChange) {
      Intrinsics.checkNotNullParameter(title, "title");
      return new ShowChangeLocation(title, notifyLocationChange);
    }
  }

  public static final class ShowChangeLocation implements NavDirections {
    public final String title;
    public final boolean notifyLocationChange;
    public final int actionId;

    public ShowChangeLocation(String title, boolean notifyLocationChange) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
      this.notifyLocationChange = notifyLocationChange;
      this.actionId = ResourceIds.action_showChangeLocation;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("title", title);
      bundle.putBoolean("notifyLocationChange", notifyLocationChange);
      return bundle;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    /**
     * Compares only title and notifyLocationChange; actionId is the same constant for every
     * instance, so it adds nothing to equality.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (!(object instanceof ShowChangeLocation)) {
          return false;
      }
      ShowChangeLocation that = (ShowChangeLocation) object;
      if (!Intrinsics.areEqual(title, that.title)) {
        return false;
      }
      return notifyLocationChange == that.notifyLocationChange;
    }

    @Override
    public int hashCode() {
      // Example: title "A" (hash 65) with true gives 65 * 31 + 1231 = 3246.
      return title.hashCode() * 31 + Boolean.hashCode(notifyLocationChange);
    }

    @Override
    public String toString() {
      return "ShowChangeLocation(title=" + title + ", notifyLocationChange=" + notifyLocationChange + ")";
    }
  }
}
