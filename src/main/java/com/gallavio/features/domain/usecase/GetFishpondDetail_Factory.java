/*
 * Produces GetFishpondDetail use cases for dependency injection, each wrapping a RemoteRepository
 * from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFishpondDetail_Factory implements Factory<GetFishpondDetail> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetFishpondDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFishpondDetail get() {
    // Gets a repository from the provider whenever called and forwards it to newInstance, so each
    // call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetFishpondDetail_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetFishpondDetail_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetFishpondDetail newInstance(RemoteRepository repository) {
    return new GetFishpondDetail(repository);
  }
}
