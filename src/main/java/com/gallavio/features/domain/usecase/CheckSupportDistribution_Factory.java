/*
 * Supplies CheckSupportDistribution objects for Dagger: the factory stores a Provider of
 * RemoteRepository and resolves it only inside get, so no repository is obtained until an instance
 * is needed.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSupportDistribution_Factory implements Factory<CheckSupportDistribution> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CheckSupportDistribution_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckSupportDistribution get() {
    // Each call builds a fresh CheckSupportDistribution; newInstance can also be called directly
    // with a repository already in hand.
    return newInstance(repositoryProvider.get());
  }

  public static CheckSupportDistribution_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new CheckSupportDistribution_Factory(repositoryProvider);
  }

  public static CheckSupportDistribution newInstance(RemoteRepository repository) {
    return new CheckSupportDistribution(repository);
  }
}
