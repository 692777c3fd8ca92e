/*
 * Creates GetInviteList use cases: the stored RemoteRepository provider is queried in get(), and
 * the result goes through newInstance into the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInviteList_Factory implements Factory<GetInviteList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetInviteList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInviteList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInviteList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetInviteList_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider and just calls
   * the constructor.
   */
  public static GetInviteList newInstance(RemoteRepository repository) {
    return new GetInviteList(repository);
  }
}
