/*
 * Produces GetCelebrityRanking use cases for dependency injection, each wrapping a
 * RemoteRepository from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCelebrityRanking_Factory implements Factory<GetCelebrityRanking> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetCelebrityRanking_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCelebrityRanking get() {
    // Requests a repository from the provider on every call and delegates to newInstance, so each
    // call returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetCelebrityRanking_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetCelebrityRanking_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, no provider needed.
   */
  public static GetCelebrityRanking newInstance(RemoteRepository repository) {
    return new GetCelebrityRanking(repository);
  }
}
