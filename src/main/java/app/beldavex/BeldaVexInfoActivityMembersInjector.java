/*
 * Sets the analyticsUtil field of a BeldaVexInfoActivity to the given AnalyticsUtil; the static
 * method keeps no state and returns nothing.
 */
package app.beldavex;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.ui.beldaVex.BeldaVexInfoActivity;

import dagger.MembersInjector;

public abstract class BeldaVexInfoActivityMembersInjector implements MembersInjector {
   
   public static void injectAnalyticsUtil(BeldaVexInfoActivity activity, AnalyticsUtil analyticsUtil) {
      activity.analyticsUtil = analyticsUtil;
   }
}
