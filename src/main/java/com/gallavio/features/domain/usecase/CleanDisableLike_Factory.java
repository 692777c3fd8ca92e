/*
 * Supplies CleanDisableLike objects for Dagger: the factory keeps a Provider of RemoteRepository
 * and passes the repository it yields to the CleanDisableLike constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanDisableLike_Factory implements Factory<CleanDisableLike> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CleanDisableLike_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CleanDisableLike get() {
    // The provider is resolved on each call, so every get returns a fresh CleanDisableLike made
    // through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static CleanDisableLike_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new CleanDisableLike_Factory(repositoryProvider);
  }

  public static CleanDisableLike newInstance(RemoteRepository repository) {
    return new CleanDisableLike(repository);
  }
}
