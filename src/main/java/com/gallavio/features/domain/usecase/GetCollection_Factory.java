/*
 * Produces GetCollection use cases for dependency injection, each wrapping a RemoteRepository from
 * the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollection_Factory implements Factory<GetCollection> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetCollection_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCollection get() {
    // Reads the provider anew on each call and delegates to newInstance, so every call returns a
    // new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetCollection_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetCollection_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, with no provider involved.
   */
  public static GetCollection newInstance(RemoteRepository repository) {
    return new GetCollection(repository);
  }
}
