/*
 * Produces GetFishpondModuleList use cases for dependency injection, each wrapping a
 * RemoteRepository taken from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFishpondModuleList_Factory implements Factory<GetFishpondModuleList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetFishpondModuleList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFishpondModuleList get() {
    // Pulls a repository from the provider on every call and hands it to newInstance, so each call
    // returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetFishpondModuleList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetFishpondModuleList_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetFishpondModuleList newInstance(RemoteRepository repository) {
    return new GetFishpondModuleList(repository);
  }
}
