/*
 * Makes GetRanking instances: get() fetches a RemoteRepository from its provider and the static
 * newInstance constructs the use case with it.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRanking_Factory implements Factory<GetRanking> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetRanking_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRanking get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRanking_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetRanking_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that takes the repository itself instead of a provider.
   */
  public static GetRanking newInstance(RemoteRepository repository) {
    return new GetRanking(repository);
  }
}
