/*
 * Creates LoginByWX use cases on demand, pairing each new instance with the RemoteRepository that
 * the stored provider returns when get() runs.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByWX_Factory implements Factory<LoginByWX> {
  private final Provider<RemoteRepository> repositoryProvider;

  public LoginByWX_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginByWX get() {
    return new LoginByWX(repositoryProvider.get());
  }

  /**
   * Returns a new factory per call; the provider is stored, not invoked.
   */
  public static LoginByWX_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new LoginByWX_Factory(repositoryProvider);
  }

  public static LoginByWX newInstance(RemoteRepository repository) {
    return new LoginByWX(repository);
  }
}
