/*
 * Builds the navigation actions that leave the subscribe screen. The Companion factory methods
 * return one of two kinds of action: a web-page action that carries a url, a title and an
 * embedProgress flag, or a new-window action that carries only a title. Each action pairs a fixed
 * action id from ResourceIds with a fresh Bundle of its arguments, and the Navigation library
 * reads these through getActionId and getArguments. Both action classes are immutable value types,
 * and their equals and hashCode compare only the argument fields.
 */
package com.selsabex.ui.beldaVex.subscribe;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.res.ResourceIds;

public final class BeldaVexSubscribeFragmentDirections {
  /**
   * Shared instance through which callers reach the factory methods, since the outer class cannot
   * be instantiated.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Private so that the class serves only as a holder for the nested types and the Companion.
   */
  private BeldaVexSubscribeFragmentDirections() {
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      // The marker argument is ignored and exists only to give this public overload a different
      // signature from the private constructor.
      this();
    }

    private Companion() {
    }

    // Default-argument bridge: bit 4 of the mask means embedProgress was left out.
    public static NavDirections actionShowNewWebPage$default(Companion companion, String url, String title,
                                                             boolean embedProgress, int mask, Object marker) {
      // Only embedProgress can be defaulted here, so url and title are always passed through. With
      // mask 4 the action gets false whatever value was passed, and with mask 0 the given value is
      // kept.
      return companion.actionShowNewWebPage(url, title, (mask & 4) != 0 ? false : embedProgress);
    }

    public final NavDirections actionShowNewWebPage(String url, String title, boolean embedProgress) {
      return new ShowNewWebPage(url, title, embedProgress);
    }

    public final NavDirections actionShowNewWindow(String title) {
      return new ShowNewWindow(title);
    }
  }

  public static final class ShowNewWebPage implements NavDirections {
    public final int actionId;

    public final String url;

    public final String title;

    public final boolean embedProgress;

    public ShowNewWebPage(String url, String title, boolean embedProgress) {
      actionId = ResourceIds.actionShowNewWebPage;
      this.url = url;
      this.title = title;
      this.embedProgress = embedProgress;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it never reach this
      // action's fields. The keys "url", "title" and "embedProgress" must match the argument names
      // that the destination reads.
      Bundle __outBundle = new Bundle();
      __outBundle.putString("url", this.url);
      __outBundle.putString("title", this.title);
      __outBundle.putBoolean("embedProgress", this.embedProgress);
      return __outBundle;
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
      // Intrinsics.areEqual is used so two null urls or titles compare as equal; actionId is not
      // compared because it is the same for every instance.
      if (!Intrinsics.areEqual(url, that.url)) {
        return false;
      }
      if (!Intrinsics.areEqual(title, that.title)) {
        return false;
      }
      // The boolean is compared last, after the two string checks have passed.
      return embedProgress == that.embedProgress;
    }

    @Override
    public int hashCode() {
      int result = (url == null ? 0 : url.hashCode()) * 31;
      // Hash is (h(url) * 31 + h(title)) * 31 + h(embedProgress), with a null string counting as
      // 0. For example, a null url, a null title and embedProgress true give 0 * 31 + 1231 = 1231.
      return (result + (title != null ? title.hashCode() : 0)) * 31 + Boolean.hashCode(embedProgress);
    }

    @Override
    public String toString() {
      return "ShowNewWebPage(url=" + url + ", title=" + title + ", embedProgress=" + embedProgress + ")";
    }
  }

  public static final class ShowNewWindow implements NavDirections {
    public final int actionId;

    public final String title;

    public ShowNewWindow(String title) {
      this.title = title;
      actionId = ResourceIds.actionShowNewWindow;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Only the title is sent, so the destination receives no url or progress flag from this
      // action.
      __outBundle.putString("title", this.title);
      return __outBundle;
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
      if (!(object instanceof ShowNewWindow)) {
        return false;
      }
      ShowNewWindow that = (ShowNewWindow) object;
      if (!Intrinsics.areEqual(title, that.title)) {
        return false;
      }
      // Only the title decides equality, because every instance shares the same action id.
      return true;
    }

    @Override
    public int hashCode() {
      // A null title hashes to 0, which keeps this consistent with equals treating two null titles
      // as equal.
      return title == null ? 0 : title.hashCode();
    }

    @Override
    public String toString() {
      return "ShowNewWindow(title=" + title + ")";
    }
  }
}
