/*
 * Supplies ExitFishpond objects to Dagger, wiring each one to a repository resolved from the held
 * provider when get() runs.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitFishpond_Factory implements Factory<ExitFishpond> {
  private final Provider<RemoteRepository> repositoryProvider;

  public ExitFishpond_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExitFishpond get() {
    // Each call builds a new ExitFishpond, and newInstance lets callers that already own a
    // repository skip the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ExitFishpond_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new ExitFishpond_Factory(repositoryProvider);
  }

  public static ExitFishpond newInstance(RemoteRepository repository) {
    return new ExitFishpond(repository);
  }
}
