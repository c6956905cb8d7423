/*
 * Builds DataManager objects for Dagger from four dependency providers. The providers are stored
 * once, at construction. Each get() asks all four providers for a value and passes the values, in
 * a fixed order, to the DataManager constructor through newInstance. The factory keeps no
 * DataManager it has built, so whether instances are shared depends on the providers or on scoping
 * outside this class.
 */
package com.selsabex.data;

import dagger.internal.Providers;

import com.selsabex.data.services.AlamoApiService;
import com.selsabex.utils.SessionUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.util.MarketRepository;
import app.util.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<AlamoApiService> alamoApiServiceProvider;

  private final Provider<MarketRepository> filmUtilsProvider;

  private final Provider<SessionManager> userUtilsProvider;

  private final Provider<SessionUtils> sessionUtilsProvider;

  /**
   * Providers are stored as given, with no null check; a null provider fails with a
   * NullPointerException only when get() calls it.
   */
  public DataManager_Factory(Provider<AlamoApiService> alamoApiServiceProvider,
      Provider<MarketRepository> filmUtilsProvider, Provider<SessionManager> userUtilsProvider,
      Provider<SessionUtils> sessionUtilsProvider) {
    this.alamoApiServiceProvider = alamoApiServiceProvider;
    this.filmUtilsProvider = filmUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates arguments left to right, so the providers are called in the order shown, and
    // every call returns a new DataManager.
    return newInstance(alamoApiServiceProvider.get(), filmUtilsProvider.get(),
        userUtilsProvider.get(), sessionUtilsProvider.get());
  }

  public static DataManager_Factory create(
      javax.inject.Provider<AlamoApiService> alamoApiServiceProvider,
      javax.inject.Provider<MarketRepository> filmUtilsProvider,
      javax.inject.Provider<SessionManager> userUtilsProvider,
      javax.inject.Provider<SessionUtils> sessionUtilsProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so it fits the dagger
    // Provider fields, then passed to the same constructor.
    return new DataManager_Factory(Providers.asDaggerProvider(alamoApiServiceProvider), Providers
        .asDaggerProvider(filmUtilsProvider), Providers.asDaggerProvider(userUtilsProvider),
        Providers.asDaggerProvider(sessionUtilsProvider));
  }

  public static DataManager_Factory create(
      Provider<AlamoApiService> alamoApiServiceProvider, Provider<MarketRepository> filmUtilsProvider,
      Provider<SessionManager> userUtilsProvider, Provider<SessionUtils> sessionUtilsProvider) {
    return new DataManager_Factory(alamoApiServiceProvider, filmUtilsProvider, userUtilsProvider, sessionUtilsProvider);
  }

  /**
   * The arguments must keep the DataManager constructor's order; this method builds a DataManager
   * directly when the caller already holds the four values.
   */
  public static DataManager newInstance(AlamoApiService alamoApiService, MarketRepository filmUtils,
      SessionManager userUtils, SessionUtils sessionUtils) {
    return new DataManager(alamoApiService, filmUtils, userUtils, sessionUtils);
  }
}
