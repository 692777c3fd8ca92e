/*
 * Produces GetClassifyGoodsList use cases for dependency injection, each wrapping a
 * RemoteRepository from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClassifyGoodsList_Factory implements Factory<GetClassifyGoodsList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetClassifyGoodsList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClassifyGoodsList get() {
    // Fetches a repository from the provider at each call and delegates to newInstance, returning
    // a new use case every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetClassifyGoodsList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetClassifyGoodsList_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, with no provider involved.
   */
  public static GetClassifyGoodsList newInstance(RemoteRepository repository) {
    return new GetClassifyGoodsList(repository);
  }
}
