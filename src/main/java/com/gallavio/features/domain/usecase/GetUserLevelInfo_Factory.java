/*
 * Creates GetUserLevelInfo use cases for dependency injection: the factory keeps a provider of
 * RemoteRepository and looks the repository up only when get() runs, so nothing is resolved at
 * construction time.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserLevelInfo_Factory implements Factory<GetUserLevelInfo> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetUserLevelInfo_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserLevelInfo get() {
    // Every call yields a new GetUserLevelInfo instance.
    return new GetUserLevelInfo(repositoryProvider.get());
  }

  public static GetUserLevelInfo_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetUserLevelInfo_Factory(repositoryProvider);
  }

  public static GetUserLevelInfo newInstance(RemoteRepository repository) {
    return new GetUserLevelInfo(repository);
  }
}
