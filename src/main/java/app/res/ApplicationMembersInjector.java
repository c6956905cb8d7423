/*
 * Static setters, in the form of a Dagger members injector, that each write one dependency into a
 * field of the application instance. None depends on another, so the order of the calls does not
 * matter.
 */
package app.res;

import com.selsabex.AlamoApplication;
import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.repository.QueueRepository;
import com.selsabex.data.repository.Repository;
import com.selsabex.utils.interfaces.ApplicationStatusManager;

import dagger.MembersInjector;

public abstract class ApplicationMembersInjector implements MembersInjector<AlamoApplication> {
  public static void injectAnalyticsUtil(AlamoApplication instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectStatusManager(AlamoApplication instance,
      ApplicationStatusManager statusManager) {
    // Writes applicationStatusManager, though the method and its parameter say statusManager.
    instance.applicationStatusManager = statusManager;
  }

  public static void injectQueueRepository(AlamoApplication instance,
      QueueRepository queueRepository) {
    instance.queueRepository = queueRepository;
  }

  public static void injectRepository(AlamoApplication instance, Repository repository) {
    instance.repository = repository;
  }
}
