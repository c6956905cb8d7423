/*
 * Member-injection helpers for EnableLocationFragment: one sets the fragment's locationUtils
 * field, and the other, named injectRouter, sets its uiUtils field to the given DialogHelper.
 */
package app.torrovex;

import com.selsabex.ui.seasonpassonboarding.EnableLocationFragment;
import com.selsabex.utils.LocationUtilsFragment;

import dagger.MembersInjector;

import app.util.DialogHelper;

public abstract class EnableLocationFragmentInjector implements MembersInjector {
   public static void injectLocationUtilsFragment(EnableLocationFragment fragment, LocationUtilsFragment locationUtils) {
      fragment.locationUtils = locationUtils;
   }

   public static void injectRouter(EnableLocationFragment fragment, DialogHelper uiUtils) {
      fragment.uiUtils = uiUtils;
   }
}
