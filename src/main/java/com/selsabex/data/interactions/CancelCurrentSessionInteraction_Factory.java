/*
 * Produces CancelCurrentSessionInteraction objects for Dagger. Each get() asks the stored provider
 * for a Repository and passes it through newInstance to the constructor. A new interaction is made
 * on every call, so any sharing of the Repository is up to the provider.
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
public final class CancelCurrentSessionInteraction_Factory implements Factory<CancelCurrentSessionInteraction> {
  private final Provider<Repository> repositoryProvider;

  public CancelCurrentSessionInteraction_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is called again on every invocation, never once at construction.
   */
  @Override
  public CancelCurrentSessionInteraction get() {
    return newInstance(repositoryProvider.get());
  }

  public static CancelCurrentSessionInteraction_Factory create(
      javax.inject.Provider<Repository> repositoryProvider) {
    // A javax.inject provider is converted with Providers.asDaggerProvider so both create
    // overloads lead to the same constructor.
    return new CancelCurrentSessionInteraction_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CancelCurrentSessionInteraction_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CancelCurrentSessionInteraction_Factory(repositoryProvider);
  }

  /**
   * Builds the interaction from a Repository already in hand.
   */
  public static CancelCurrentSessionInteraction newInstance(Repository repository) {
    return new CancelCurrentSessionInteraction(repository);
  }
}
