/*
 * Provides ProductionAppeal use cases for dependency injection, each constructed around the
 * RemoteRepository that the held provider returns at the moment get() is called rather than at
 * factory creation.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionAppeal_Factory implements Factory<ProductionAppeal> {
  private final Provider<RemoteRepository> repositoryProvider;

  public ProductionAppeal_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductionAppeal get() {
    return new ProductionAppeal(repositoryProvider.get());
  }

  public static ProductionAppeal_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new ProductionAppeal_Factory(repositoryProvider);
  }

  /**
   * Builds the use case without a provider, for callers holding a repository.
   */
  public static ProductionAppeal newInstance(RemoteRepository repository) {
    return new ProductionAppeal(repository);
  }
}
