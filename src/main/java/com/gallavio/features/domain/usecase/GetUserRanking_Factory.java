/*
 * Produces GetUserRanking use cases for the injection graph, each wired to the RemoteRepository
 * that the stored provider returns at the moment get() is invoked.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserRanking_Factory implements Factory<GetUserRanking> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetUserRanking_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserRanking get() {
    return new GetUserRanking(repositoryProvider.get());
  }

  public static GetUserRanking_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetUserRanking_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly and never touches a provider, for callers that already have a
   * repository.
   */
  public static GetUserRanking newInstance(RemoteRepository repository) {
    return new GetUserRanking(repository);
  }
}
