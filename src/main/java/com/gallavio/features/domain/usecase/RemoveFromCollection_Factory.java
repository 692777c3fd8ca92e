/*
 * Creates RemoveFromCollection use cases for Dagger; it keeps the RemoteRepository provider from
 * construction, resolves it only in get, and returns a new use case on each call.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFromCollection_Factory implements Factory<RemoveFromCollection> {
  private final Provider<RemoteRepository> repositoryProvider;

  public RemoveFromCollection_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveFromCollection get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveFromCollection_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new RemoveFromCollection_Factory(repositoryProvider);
  }

  /**
   * Direct builder from a ready repository, shared by get after it resolves the provider.
   */
  public static RemoveFromCollection newInstance(RemoteRepository repository) {
    return new RemoveFromCollection(repository);
  }
}
