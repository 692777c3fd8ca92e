/*
 * Creates LoginByMobile use cases for dependency injection: a RemoteRepository provider is stored
 * once, then asked for a repository on every get() call that builds a new LoginByMobile.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByMobile_Factory implements Factory<LoginByMobile> {
  private final Provider<RemoteRepository> repositoryProvider;

  public LoginByMobile_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginByMobile get() {
    return new LoginByMobile(repositoryProvider.get());
  }

  /**
   * Allocates a fresh factory around the given provider without calling it.
   */
  public static LoginByMobile_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new LoginByMobile_Factory(repositoryProvider);
  }

  public static LoginByMobile newInstance(RemoteRepository repository) {
    return new LoginByMobile(repository);
  }
}
