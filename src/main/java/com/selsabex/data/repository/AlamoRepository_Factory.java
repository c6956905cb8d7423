/*
 * Builds the repository from fourteen dependencies supplied through providers. The factory only
 * stores the providers. Each get() call asks every provider for a value at that moment and passes
 * the values, in a fixed order, to the repository constructor through newInstance, so each call
 * yields a new repository. The two static create overloads take either javax.inject providers,
 * which are adapted through Providers.asDaggerProvider, or providers already of Dagger's internal
 * type. newInstance lets code that already holds the objects build the repository without any
 * providers.
 */
package com.selsabex.data.repository;

import app.fraud.FraudPrevention;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.DataManager;
import com.selsabex.data.model.DebugSettings;
import com.selsabex.data.model.persistance.Persistance;
import com.selsabex.data.services.AlamoApiService;
import com.selsabex.utils.interfaces.FirebaseStore;
import com.selsabex.utils.interfaces.RemoteConfig;
import com.selsabex.utils.interfaces.StringRetriever;
import com.selsabex.utils.interfaces.Validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.util.AppPreferences;

/**
 * An empty ScopeMetadata marks an unscoped binding: nothing in this class keeps a repository
 * between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlamoRepository_Factory implements Factory<AlamoRepository> {
  // Each field is one dependency source; a value is drawn only when get() runs, not when the
  // factory is created.
  private final Provider<StringRetriever> stringRetrieverProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AppPreferences> prefsStorageProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<AlamoApiService> alamoApiServiceProvider;

  private final Provider<Persistance> persistanceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FraudPrevention> fraudPreventionProvider;

  private final Provider<DebugSettings> debugSettingsProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<FirebaseStore> firebaseStoreProvider;

  private final Provider<MarketScheduleRepository> marketScheduleRepositoryProvider;

  // Stores the providers without calling them, so creating the factory creates no dependencies;
  // the parameter order is the same order get() passes the values on.
  public AlamoRepository_Factory(Provider<StringRetriever> stringRetrieverProvider,
      Provider<DataManager> dataManagerProvider, Provider<AppPreferences> prefsStorageProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AlamoApiService> alamoApiServiceProvider, Provider<Persistance> persistanceProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FraudPrevention> fraudPreventionProvider,
      Provider<DebugSettings> debugSettingsProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<Validator> validatorProvider, Provider<FirebaseStore> firebaseStoreProvider,
      Provider<MarketScheduleRepository> marketScheduleRepositoryProvider) {
    this.stringRetrieverProvider = stringRetrieverProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.prefsStorageProvider = prefsStorageProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.alamoApiServiceProvider = alamoApiServiceProvider;
    this.persistanceProvider = persistanceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fraudPreventionProvider = fraudPreventionProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.validatorProvider = validatorProvider;
    this.firebaseStoreProvider = firebaseStoreProvider;
    this.marketScheduleRepositoryProvider = marketScheduleRepositoryProvider;
  }

  @Override
  public AlamoRepository get() {
    // The providers are called left to right in constructor order; if one throws, no repository is
    // built and the exception reaches the caller of get().
    return newInstance(stringRetrieverProvider.get(), dataManagerProvider.get(), prefsStorageProvider.get(), analyticsUtilProvider.get(), alamoApiServiceProvider.get(), persistanceProvider.get(), remoteConfigProvider.get(), fraudPreventionProvider.get(), debugSettingsProvider.get(), lifecycleOwnerProvider.get(), contextProvider.get(), validatorProvider.get(), firebaseStoreProvider.get(), marketScheduleRepositoryProvider.get());
  }

  // Overload for javax.inject providers; each one is wrapped by Providers.asDaggerProvider so that
  // every field holds the same provider type.
  public static AlamoRepository_Factory create(
      javax.inject.Provider<StringRetriever> stringRetrieverProvider,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<AppPreferences> prefsStorageProvider,
      javax.inject.Provider<AnalyticsUtil> analyticsUtilProvider,
      javax.inject.Provider<AlamoApiService> alamoApiServiceProvider,
      javax.inject.Provider<Persistance> persistanceProvider,
      javax.inject.Provider<RemoteConfig> remoteConfigProvider,
      javax.inject.Provider<FraudPrevention> fraudPreventionProvider,
      javax.inject.Provider<DebugSettings> debugSettingsProvider,
      javax.inject.Provider<LifecycleOwner> lifecycleOwnerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Validator> validatorProvider,
      javax.inject.Provider<FirebaseStore> firebaseStoreProvider,
      javax.inject.Provider<MarketScheduleRepository> marketScheduleRepositoryProvider) {
    return new AlamoRepository_Factory(Providers.asDaggerProvider(stringRetrieverProvider), Providers.asDaggerProvider(dataManagerProvider), Providers.asDaggerProvider(prefsStorageProvider), Providers.asDaggerProvider(analyticsUtilProvider), Providers.asDaggerProvider(alamoApiServiceProvider), Providers.asDaggerProvider(persistanceProvider), Providers.asDaggerProvider(remoteConfigProvider), Providers.asDaggerProvider(fraudPreventionProvider), Providers.asDaggerProvider(debugSettingsProvider), Providers.asDaggerProvider(lifecycleOwnerProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(validatorProvider), Providers.asDaggerProvider(firebaseStoreProvider), Providers.asDaggerProvider(marketScheduleRepositoryProvider));
  }

  // Overload for providers already of Dagger's internal type; they are stored as given, with no
  // wrapping.
  public static AlamoRepository_Factory create(
      Provider<StringRetriever> stringRetrieverProvider, Provider<DataManager> dataManagerProvider,
      Provider<AppPreferences> prefsStorageProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AlamoApiService> alamoApiServiceProvider, Provider<Persistance> persistanceProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FraudPrevention> fraudPreventionProvider,
      Provider<DebugSettings> debugSettingsProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<Validator> validatorProvider, Provider<FirebaseStore> firebaseStoreProvider,
      Provider<MarketScheduleRepository> marketScheduleRepositoryProvider) {
    return new AlamoRepository_Factory(stringRetrieverProvider, dataManagerProvider, prefsStorageProvider, analyticsUtilProvider, alamoApiServiceProvider, persistanceProvider, remoteConfigProvider, fraudPreventionProvider, debugSettingsProvider, lifecycleOwnerProvider, contextProvider, validatorProvider, firebaseStoreProvider, marketScheduleRepositoryProvider);
  }

  // Builds the repository directly from ready objects with a plain constructor call; get() routes
  // through here, so any change to the repository's constructor needs only this call and the
  // parameter lists to follow it.
  public static AlamoRepository newInstance(StringRetriever stringRetriever,
      DataManager dataManager, AppPreferences prefsStorage, AnalyticsUtil analyticsUtil,
      AlamoApiService alamoApiService, Persistance persistance, RemoteConfig remoteConfig,
      FraudPrevention fraudPrevention, DebugSettings debugSettings, LifecycleOwner lifecycleOwner,
      Context context, Validator validator, FirebaseStore firebaseStore,
      MarketScheduleRepository marketScheduleRepository) {
    return new AlamoRepository(stringRetriever, dataManager, prefsStorage, analyticsUtil, alamoApiService, persistance, remoteConfig, fraudPrevention, debugSettings, lifecycleOwner, context, validator, firebaseStore, marketScheduleRepository);
  }
}
