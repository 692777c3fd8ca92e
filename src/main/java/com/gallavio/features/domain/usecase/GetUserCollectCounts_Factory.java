/*
 * Dagger factory for GetUserCollectCounts. get takes a repository from the provider on each call
 * and passes it to newInstance, so every call returns a new use case. create wraps a provider into
 * such a factory.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCollectCounts_Factory implements Factory<GetUserCollectCounts> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetUserCollectCounts_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserCollectCounts get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserCollectCounts_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetUserCollectCounts_Factory(repositoryProvider);
  }

  public static GetUserCollectCounts newInstance(RemoteRepository repository) {
    return new GetUserCollectCounts(repository);
  }
}
