/*
 * Produces GetCompleteTaskCount use cases for dependency injection, each wrapping a
 * RemoteRepository from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCompleteTaskCount_Factory implements Factory<GetCompleteTaskCount> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetCompleteTaskCount_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCompleteTaskCount get() {
    // Takes a repository from the provider on every call and passes it to newInstance, so each
    // call creates a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetCompleteTaskCount_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetCompleteTaskCount_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetCompleteTaskCount newInstance(RemoteRepository repository) {
    return new GetCompleteTaskCount(repository);
  }
}
