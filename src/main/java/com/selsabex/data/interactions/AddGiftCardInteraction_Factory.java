/*
 * Creates AddGiftCardInteraction objects for Dagger, each built around the Repository that the
 * stored provider yields at that moment. The factory caches nothing, so every get() returns a new
 * interaction.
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
public final class AddGiftCardInteraction_Factory implements Factory<AddGiftCardInteraction> {
  private final Provider<Repository> repositoryProvider;

  /**
   * No null check is made here; a null provider fails with a NullPointerException at the first
   * get().
   */
  public AddGiftCardInteraction_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddGiftCardInteraction get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddGiftCardInteraction_Factory create(
      javax.inject.Provider<Repository> repositoryProvider) {
    // This overload adapts a javax.inject provider through Providers.asDaggerProvider before
    // storing it.
    return new AddGiftCardInteraction_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddGiftCardInteraction_Factory create(
      Provider<Repository> repositoryProvider) {
    return new AddGiftCardInteraction_Factory(repositoryProvider);
  }

  /**
   * Lets callers skip the provider and pass a Repository straight to the constructor.
   */
  public static AddGiftCardInteraction newInstance(Repository repository) {
    return new AddGiftCardInteraction(repository);
  }
}
