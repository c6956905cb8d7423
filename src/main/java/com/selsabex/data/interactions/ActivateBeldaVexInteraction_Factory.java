/*
 * Supplies ActivateBeldaVexInteraction instances to Dagger. It pulls a Repository from the stored
 * provider and hands it to the constructor through newInstance. Each get() builds a new object, so
 * whether interactions share one Repository depends on that provider.
 */
package com.selsabex.data.interactions;

import dagger.internal.Providers;

import com.selsabex.data.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateBeldaVexInteraction_Factory implements Factory<ActivateBeldaVexInteraction> {
  private final Provider<Repository> repositoryProvider;

  /**
   * The provider is kept as given and is not called until get().
   */
  public ActivateBeldaVexInteraction_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateBeldaVexInteraction get() {
    return newInstance(repositoryProvider.get());
  }

  public static ActivateBeldaVexInteraction_Factory create(
      javax.inject.Provider<Repository> repositoryProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider so it matches the field's
    // dagger Provider type.
    return new ActivateBeldaVexInteraction_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ActivateBeldaVexInteraction_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ActivateBeldaVexInteraction_Factory(repositoryProvider);
  }

  /**
   * Builds the interaction directly from a Repository the caller already has, without a provider.
   */
  public static ActivateBeldaVexInteraction newInstance(Repository repository) {
    return new ActivateBeldaVexInteraction(repository);
  }
}
