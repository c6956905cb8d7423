/*
 * Fills a LocationNetworkStatusWorker's repository field from a Provider of Repository. Both
 * create overloads end in the same constructor, the javax.inject one after adapting its provider
 * with Providers.asDaggerProvider. injectMembers fetches one Repository per call and passes it to
 * injectRepository, which assigns the field directly and can also be called alone with an instance
 * already in hand.
 */
package com.selsabex.data.workers;

import dagger.internal.Providers;

import com.selsabex.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocationNetworkStatusWorker_MembersInjector implements MembersInjector<LocationNetworkStatusWorker> {
  private final Provider<Repository> repositoryProvider;

  public LocationNetworkStatusWorker_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LocationNetworkStatusWorker> create(
      Provider<Repository> repositoryProvider) {
    return new LocationNetworkStatusWorker_MembersInjector(repositoryProvider);
  }

  public static MembersInjector<LocationNetworkStatusWorker> create(
      javax.inject.Provider<Repository> repositoryProvider) {
    return new LocationNetworkStatusWorker_MembersInjector(Providers.asDaggerProvider(repositoryProvider));
  }

  @Override
  public void injectMembers(LocationNetworkStatusWorker instance) {
    // A fresh get() happens on every call; whether the same Repository comes back each time
    // depends on the provider's binding.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.selsabex.data.workers.LocationNetworkStatusWorker.repository")
  public static void injectRepository(LocationNetworkStatusWorker instance, Repository repository) {
    instance.repository = repository;
  }
}
