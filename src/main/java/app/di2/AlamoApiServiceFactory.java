/*
 * Static helper that builds the API service through NetworkModule.provideAlamoApiService, passing
 * all four collaborators straight through.
 */
package app.di2;

import app.util.AppPreferences;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.services.AlamoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class AlamoApiServiceFactory implements Factory<AlamoApiService> {
  public static AlamoApiService create(NetworkModule module, Retrofit restAdapter,
      AnalyticsUtil analyticsUtil, AppPreferences prefsStorage, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides returns the service unchanged but throws a NullPointerException if
    // the provider returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAlamoApiService(restAdapter, analyticsUtil, prefsStorage, okHttpClient));
  }
}
