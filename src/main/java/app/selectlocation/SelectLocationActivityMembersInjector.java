/*
 * Dagger member injector that writes the supplied AnalyticsUtil into the activity's analyticUtils
 * field through a static method.
 */
package app.selectlocation;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.ui.selectlocation.SelectLocationIonicActivity;

import dagger.MembersInjector;

public abstract class SelectLocationActivityMembersInjector implements MembersInjector<SelectLocationIonicActivity> {
    public static void injectAnalyticsUtil(SelectLocationIonicActivity instance, AnalyticsUtil analyticsUtil) {
        instance.analyticUtils = analyticsUtil;
    }
}
