/*
 * Builds the queue service by delegating to NetworkModule.provideAlamoQueueService with the shared
 * Retrofit instance and analytics helper, and throws a NullPointerException if the provider
 * returns null.
 */
package app.di2;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.services.AlamoQueueService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AlamoQueueServiceFactory implements Factory<AlamoQueueService> {
  public static AlamoQueueService create(NetworkModule module, Retrofit restAdapter,
      AnalyticsUtil analyticsUtil) {
    return Preconditions.checkNotNullFromProvides(module.provideAlamoQueueService(restAdapter, analyticsUtil));
  }
}
