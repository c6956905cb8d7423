/*
 * Member-injection helper that stores the given LocationUtils into the controller's locationUtils
 * field, replacing any earlier value.
 */
package app.torrovex;

import com.selsabex.ui.seasonpassonboarding.BeldaVexOnboardingNavController;
import com.selsabex.utils.LocationUtils;

import dagger.MembersInjector;

public abstract class BeldaVexOnboardingNavInjector implements MembersInjector {
   public static void injectLocationUtils(BeldaVexOnboardingNavController controller, LocationUtils locationUtils) {
      controller.locationUtils = locationUtils;
   }
}
