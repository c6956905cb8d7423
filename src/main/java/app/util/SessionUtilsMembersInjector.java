/*
 * Fills the prefStorage field of an already built SessionUtils with the given AppPreferences.
 */
package app.util;

import com.selsabex.utils.SessionUtils;

import dagger.MembersInjector;

public abstract class SessionUtilsMembersInjector implements MembersInjector<SessionUtils> {
  public static void injectSessionState(SessionUtils paramSessionUtils,
      AppPreferences paramAppPreferences) {
    paramSessionUtils.prefStorage = paramAppPreferences;
  }
}
