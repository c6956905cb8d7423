/*
 * Builds the DialogHelper through ActivityModule.provideUiUtils, forwarding the activity,
 * navigator, analytics, dialog manager and font cache in the same order the provider takes them.
 */
package app.di2;

import androidx.fragment.app.FragmentActivity;

import app.font.FontCache;
import app.navigation2.BaseNavigator;
import app.util.DialogHelper;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.utils.interfaces.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UiUtilsFactory implements Factory<DialogHelper> {
  public static DialogHelper create(ActivityModule module, FragmentActivity activity,
      BaseNavigator navigator, AnalyticsUtil analyticsUtil, DialogManager dialogManager,
      FontCache fontCache) {
    // Dagger's check rethrows a null provider result as a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideUiUtils(activity, navigator, analyticsUtil, dialogManager, fontCache));
  }
}
