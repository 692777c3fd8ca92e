/*
 * Supplies CheckInterestFishpond objects for Dagger, resolving a RemoteRepository from the stored
 * provider on each request and handing it to the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInterestFishpond_Factory implements Factory<CheckInterestFishpond> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CheckInterestFishpond_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckInterestFishpond get() {
    // Each call returns a new CheckInterestFishpond, since newInstance always uses new; only the
    // repository instance may repeat, depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static CheckInterestFishpond_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new CheckInterestFishpond_Factory(repositoryProvider);
  }

  public static CheckInterestFishpond newInstance(RemoteRepository repository) {
    return new CheckInterestFishpond(repository);
  }
}
