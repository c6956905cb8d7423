/*
 * Builds GetCardVaultWithLoginInteraction objects for Dagger. The Repository provider is stored at
 * construction, asked for a value on each get(), and its result is passed through newInstance to
 * the constructor. Nothing is cached, so every call creates a new interaction.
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
public final class GetCardVaultWithLoginInteraction_Factory implements Factory<GetCardVaultWithLoginInteraction> {
  private final Provider<Repository> repositoryProvider;

  /**
   * No null check is made; a null provider fails with a NullPointerException when get() calls it.
   */
  public GetCardVaultWithLoginInteraction_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardVaultWithLoginInteraction get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCardVaultWithLoginInteraction_Factory create(
      javax.inject.Provider<Repository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new GetCardVaultWithLoginInteraction_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCardVaultWithLoginInteraction_Factory create(
      Provider<Repository> repositoryProvider) {
    return new GetCardVaultWithLoginInteraction_Factory(repositoryProvider);
  }

  /**
   * Builds the interaction straight from a Repository.
   */
  public static GetCardVaultWithLoginInteraction newInstance(Repository repository) {
    return new GetCardVaultWithLoginInteraction(repository);
  }
}
