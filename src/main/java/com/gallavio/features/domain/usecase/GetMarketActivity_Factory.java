/*
 * Makes GetMarketActivity instances from a RemoteRepository provider: get() pulls the repository,
 * then the static newInstance runs the constructor with it.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMarketActivity_Factory implements Factory<GetMarketActivity> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetMarketActivity_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketActivity get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so the dependency lookup is delayed until the
   * first get().
   */
  public static GetMarketActivity_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetMarketActivity_Factory(repositoryProvider);
  }

  public static GetMarketActivity newInstance(RemoteRepository repository) {
    return new GetMarketActivity(repository);
  }
}
