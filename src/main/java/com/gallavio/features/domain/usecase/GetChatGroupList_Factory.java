/*
 * Produces GetChatGroupList use cases for dependency injection, each wrapping a RemoteRepository
 * from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatGroupList_Factory implements Factory<GetChatGroupList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetChatGroupList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChatGroupList get() {
    // Fetches a repository from the provider at each call and delegates to newInstance, returning
    // a new use case every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetChatGroupList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetChatGroupList_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, no provider needed.
   */
  public static GetChatGroupList newInstance(RemoteRepository repository) {
    return new GetChatGroupList(repository);
  }
}
