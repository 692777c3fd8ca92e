/*
 * Provides LoginByCaptcha use cases to the injector, each built around the RemoteRepository
 * returned by the stored provider at the moment get() is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByCaptcha_Factory implements Factory<LoginByCaptcha> {
  private final Provider<RemoteRepository> repositoryProvider;

  public LoginByCaptcha_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginByCaptcha get() {
    return new LoginByCaptcha(repositoryProvider.get());
  }

  public static LoginByCaptcha_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new LoginByCaptcha_Factory(repositoryProvider);
  }

  /**
   * Builds the use case without a provider, for callers that already hold a repository instance,
   * giving the same result as get().
   */
  public static LoginByCaptcha newInstance(RemoteRepository repository) {
    return new LoginByCaptcha(repository);
  }
}
