/*
 * Produces GetAttentionContactList use cases for dependency injection, each built around a
 * RemoteRepository taken from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAttentionContactList_Factory implements Factory<GetAttentionContactList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAttentionContactList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAttentionContactList get() {
    // Requests a repository from the provider on every call and delegates to newInstance, so each
    // call returns a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetAttentionContactList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetAttentionContactList_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository without going through a provider.
   */
  public static GetAttentionContactList newInstance(RemoteRepository repository) {
    return new GetAttentionContactList(repository);
  }
}
