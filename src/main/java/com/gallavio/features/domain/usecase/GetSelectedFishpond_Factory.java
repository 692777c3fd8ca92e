/*
 * Makes GetSelectedFishpond available for injection: a RemoteRepository provider is stored, then
 * resolved inside get() so newInstance can construct the use case.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedFishpond_Factory implements Factory<GetSelectedFishpond> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetSelectedFishpond_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedFishpond get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedFishpond_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetSelectedFishpond_Factory(repositoryProvider);
  }

  /**
   * Constructor shortcut that accepts a ready repository, involves no provider, and returns a new
   * GetSelectedFishpond each time.
   */
  public static GetSelectedFishpond newInstance(RemoteRepository repository) {
    return new GetSelectedFishpond(repository);
  }
}
