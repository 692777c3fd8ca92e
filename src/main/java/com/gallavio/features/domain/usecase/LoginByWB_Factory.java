/*
 * Provides LoginByWB use cases whose RemoteRepository comes from the held provider, fetched anew
 * on each get() call rather than once when the factory is built.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByWB_Factory implements Factory<LoginByWB> {
  private final Provider<RemoteRepository> repositoryProvider;

  public LoginByWB_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginByWB get() {
    return new LoginByWB(repositoryProvider.get());
  }

  public static LoginByWB_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new LoginByWB_Factory(repositoryProvider);
  }

  /**
   * Same construction as get(), given a repository directly.
   */
  public static LoginByWB newInstance(RemoteRepository repository) {
    return new LoginByWB(repository);
  }
}
