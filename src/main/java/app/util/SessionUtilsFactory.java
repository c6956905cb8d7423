/*
 * Static factory that builds a SessionUtils from its four collaborators.
 */
package app.util;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.services.AlamoApiService;
import com.selsabex.data.services.AlamoQueueService;
import com.selsabex.utils.SessionUtils;

import dagger.internal.Factory;

public abstract class SessionUtilsFactory implements Factory<SessionUtils> {
  public static SessionUtils newInstance(
      AlamoApiService paramAlamoApiService,
      AlamoQueueService paramAlamoQueueService,
      SessionManager paramSessionManager,
      AnalyticsUtil paramAnalyticsUtil) {
    // Arguments go straight to the constructor in its own order, with no null checks here.
    return new SessionUtils(paramAlamoApiService, paramAlamoQueueService, 
        paramSessionManager, paramAnalyticsUtil);
  }
}
