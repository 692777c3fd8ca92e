/*
 * Produces GetLocationInfo for dependency injection; create stores a RemoteRepository provider and
 * get() resolves it before calling newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationInfo_Factory implements Factory<GetLocationInfo> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetLocationInfo_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocationInfo get() {
    // The repository is fetched at call time, so whatever the provider returns then is what the
    // new GetLocationInfo holds.
    return newInstance(repositoryProvider.get());
  }

  public static GetLocationInfo_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetLocationInfo_Factory(repositoryProvider);
  }

  public static GetLocationInfo newInstance(RemoteRepository repository) {
    return new GetLocationInfo(repository);
  }
}
