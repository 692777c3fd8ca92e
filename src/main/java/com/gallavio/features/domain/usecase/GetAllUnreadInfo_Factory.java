/*
 * Provides GetAllUnreadInfo objects to Dagger, each constructed with the repository that the held
 * provider returns when get() is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllUnreadInfo_Factory implements Factory<GetAllUnreadInfo> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAllUnreadInfo_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllUnreadInfo get() {
    // Nothing is stored between calls, so every get() produces a separate GetAllUnreadInfo through
    // newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllUnreadInfo_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetAllUnreadInfo_Factory(repositoryProvider);
  }

  public static GetAllUnreadInfo newInstance(RemoteRepository repository) {
    return new GetAllUnreadInfo(repository);
  }
}
