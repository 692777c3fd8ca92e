/*
 * Produces GetFishpondList use cases for dependency injection, each wrapping a RemoteRepository
 * from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFishpondList_Factory implements Factory<GetFishpondList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetFishpondList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFishpondList get() {
    // Gets a repository from the provider whenever called and forwards it to newInstance, so each
    // call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetFishpondList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetFishpondList_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly.
   */
  public static GetFishpondList newInstance(RemoteRepository repository) {
    return new GetFishpondList(repository);
  }
}
