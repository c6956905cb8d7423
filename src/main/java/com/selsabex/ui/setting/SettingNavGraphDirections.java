/*
 * Navigation directions for the setting graph, offering three actions: change location, open a web
 * page, and show the BeldaVex settings. Each Companion factory builds an immutable NavDirections
 * value. Its getArguments packs the fields into a new Bundle under keys equal to the field names,
 * and its getActionId returns a fixed ResourceIds action. Equality and hashing are value-based
 * over the argument fields only. The $default helper supplies embedProgress when a caller leaves
 * it out.
 */
package com.selsabex.ui.setting;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.ResourceIds;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class SettingNavGraphDirections {
  public static final Companion Companion = new Companion(null);

  private SettingNavGraphDirections() {
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    // Uses false for embedProgress when bit 2 of the mask is set.
    public static NavDirections newShowNewWebPage$default(Companion companion, String url, String title,
        boolean embedProgress, int mask, Object marker) {
      // Only the embedProgress bit of the mask is tested, and marker is ignored. url and title
      // pass through unchanged. Example: mask 4 with embedProgress true yields false, while mask 3
      // keeps true.
      return companion.newShowNewWebPage(url, title, (mask & 4) != 0 ? false : embedProgress);
    }

    public final NavDirections newShowChangeLocation(String title, boolean notifyLocationChange) {
      Intrinsics.checkNotNullParameter(title, "title");
      return new ShowChangeLocation(title, notifyLocationChange);
    }

    /**
     * Unlike newShowChangeLocation, this does no null check. url and title may be null, and
     * ShowNewWebPage's bundle, equals and hashCode all accept null.
     */
    public final NavDirections newShowNewWebPage(String url, String title, boolean embedProgress) {
      return new ShowNewWebPage(url, title, embedProgress);
    }

    /**
     * regenerateSession is the only argument and is bundled under the key of the same name.
     */
    public final NavDirections newShowBeldaVexSettings(boolean regenerateSession) {
      return new ShowBeldaVexSettings(regenerateSession);
    }
  }

  /**
   * Same fields, bundle keys and action id as SettingNavDirections.ShowChangeLocation. Still, the
   * two never compare equal, because equals requires this exact nested type.
   */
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
      return title.hashCode() * 31 + Boolean.hashCode(notifyLocationChange);
    }

    @Override
    public String toString() {
      return "ShowChangeLocation(title=" + title + ", notifyLocationChange=" + notifyLocationChange + ")";
    }
  }

  public static final class ShowNewWebPage implements NavDirections {
    public final String url;
    public final String title;
    public final boolean embedProgress;
    public final int actionId;

    public ShowNewWebPage(String url, String title, boolean embedProgress) {
      this.url = url;
      this.title = title;
      this.embedProgress = embedProgress;
      this.actionId = ResourceIds.action_showNewWebPage;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("url", url);
      bundle.putString("title", title);
      bundle.putBoolean("embedProgress", embedProgress);
      return bundle;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (!(object instanceof ShowNewWebPage)) {
          return false;
      }
      ShowNewWebPage that = (ShowNewWebPage) object;
      // areEqual treats two null urls as equal, so null-url directions can still match.
      if (!Intrinsics.areEqual(url, that.url)) {
        return false;
      }
      if (!Intrinsics.areEqual(title, that.title)) {
        return false;
      }
      return embedProgress == that.embedProgress;
    }

    @Override
    public int hashCode() {
      // Null fields hash as 0. Example: url "a" (97), null title, false gives 97 * 31 = 3007, then
      // 3007 * 31 + 1237 = 94454.
      int result = (url == null ? 0 : url.hashCode()) * 31;
      return (result + (title != null ? title.hashCode() : 0)) * 31 + Boolean.hashCode(embedProgress);
    }

    @Override
    public String toString() {
      return "ShowNewWebPage(url=" + url + ", title=" + title + ", embedProgress=" + embedProgress + ")";
    }
  }

  public static final class ShowBeldaVexSettings implements NavDirections {
    public final boolean regenerateSession;
    public final int actionId;

    public ShowBeldaVexSettings(boolean regenerateSession) {
      this.regenerateSession = regenerateSession;
      this.actionId = ResourceIds.action_showBeldaVexSettings;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("regenerateSession", regenerateSession);
      return bundle;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (!(object instanceof ShowBeldaVexSettings)) {
          return false;
      }
      ShowBeldaVexSettings that = (ShowBeldaVexSettings) object;
      return regenerateSession == that.regenerateSession;
    }

    @Override
    public int hashCode() {
      // Only two values are possible: 1231 for true and 1237 for false.
      return Boolean.hashCode(regenerateSession);
    }

    @Override
    public String toString() {
      return "ShowBeldaVexSettings(regenerateSession=" + regenerateSession + ")";
    }
  }
}
