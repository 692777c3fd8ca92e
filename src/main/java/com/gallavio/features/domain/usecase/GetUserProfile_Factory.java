/*
 * Hands out GetUserProfile use cases backed by a RemoteRepository; create() wraps a provider in a
 * new factory, get() resolves the repository on demand, and newInstance() skips providers when the
 * caller already holds a repository.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfile_Factory implements Factory<GetUserProfile> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetUserProfile_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserProfile get() {
    // Each call builds a fresh use case.
    return new GetUserProfile(repositoryProvider.get());
  }

  public static GetUserProfile_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetUserProfile_Factory(repositoryProvider);
  }

  public static GetUserProfile newInstance(RemoteRepository repository) {
    return new GetUserProfile(repository);
  }
}
