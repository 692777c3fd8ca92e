/*
 * Provides GetAdvList objects to Dagger, wiring each one to the repository that the stored
 * provider yields when get() runs.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdvList_Factory implements Factory<GetAdvList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAdvList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAdvList get() {
    // The provider is consulted on each call rather than once, so each GetAdvList gets the
    // repository current at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetAdvList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetAdvList_Factory(repositoryProvider);
  }

  public static GetAdvList newInstance(RemoteRepository repository) {
    return new GetAdvList(repository);
  }
}
