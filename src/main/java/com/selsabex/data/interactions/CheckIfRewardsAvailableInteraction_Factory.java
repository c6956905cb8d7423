/*
 * Builds CheckIfRewardsAvailableInteraction objects for Dagger from a single Repository provider.
 * The provider is stored at construction and queried on each get(). Its result goes through
 * newInstance to the constructor, giving a new interaction every time.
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
public final class CheckIfRewardsAvailableInteraction_Factory implements Factory<CheckIfRewardsAvailableInteraction> {
  private final Provider<Repository> repositoryProvider;

  /**
   * The provider is stored unchecked; a null one surfaces only when get() runs.
   */
  public CheckIfRewardsAvailableInteraction_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIfRewardsAvailableInteraction get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckIfRewardsAvailableInteraction_Factory create(
      javax.inject.Provider<Repository> repositoryProvider) {
    // Providers.asDaggerProvider wraps the javax.inject provider so it can fill the dagger
    // Provider field.
    return new CheckIfRewardsAvailableInteraction_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckIfRewardsAvailableInteraction_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CheckIfRewardsAvailableInteraction_Factory(repositoryProvider);
  }

  /**
   * Builds the interaction directly from a Repository.
   */
  public static CheckIfRewardsAvailableInteraction newInstance(Repository repository) {
    return new CheckIfRewardsAvailableInteraction(repository);
  }
}
