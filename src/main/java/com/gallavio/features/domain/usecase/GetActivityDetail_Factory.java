/*
 * Builds GetActivityDetail use cases for Dagger from one repository provider, which get() resolves
 * before calling newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivityDetail_Factory implements Factory<GetActivityDetail> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetActivityDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActivityDetail get() {
    // A fresh GetActivityDetail results from every call, and newInstance also lets callers that
    // already own a repository skip the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetActivityDetail_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetActivityDetail_Factory(repositoryProvider);
  }

  public static GetActivityDetail newInstance(RemoteRepository repository) {
    return new GetActivityDetail(repository);
  }
}
