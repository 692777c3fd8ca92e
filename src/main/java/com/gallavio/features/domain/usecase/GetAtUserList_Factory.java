/*
 * Produces GetAtUserList use cases for dependency injection, each wrapping a RemoteRepository from
 * the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAtUserList_Factory implements Factory<GetAtUserList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAtUserList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAtUserList get() {
    // Asks the provider for a repository at each call and passes it on, so every call returns a
    // new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetAtUserList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetAtUserList_Factory(repositoryProvider);
  }

  /**
   * Constructs directly when a repository is already at hand.
   */
  public static GetAtUserList newInstance(RemoteRepository repository) {
    return new GetAtUserList(repository);
  }
}
