/*
 * Produces GetChatGroupMembers use cases for dependency injection, each wrapping a
 * RemoteRepository from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatGroupMembers_Factory implements Factory<GetChatGroupMembers> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetChatGroupMembers_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChatGroupMembers get() {
    // Fetches a repository from the provider at each call and delegates to newInstance, returning
    // a new use case every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetChatGroupMembers_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetChatGroupMembers_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, with no provider involved.
   */
  public static GetChatGroupMembers newInstance(RemoteRepository repository) {
    return new GetChatGroupMembers(repository);
  }
}
