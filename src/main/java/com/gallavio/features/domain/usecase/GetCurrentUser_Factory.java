/*
 * Produces GetCurrentUser use cases for dependency injection, each wrapping a RemoteRepository
 * from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentUser_Factory implements Factory<GetCurrentUser> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetCurrentUser_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentUser get() {
    // Obtains a repository from the provider per call and forwards it to newInstance, so each call
    // returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrentUser_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetCurrentUser_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly.
   */
  public static GetCurrentUser newInstance(RemoteRepository repository) {
    return new GetCurrentUser(repository);
  }
}
