/*
 * Supplies LoginByPassword use cases, deferring the RemoteRepository lookup to get() so that each
 * returned instance receives whatever the held provider yields at that time.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByPassword_Factory implements Factory<LoginByPassword> {
  private final Provider<RemoteRepository> repositoryProvider;

  public LoginByPassword_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginByPassword get() {
    return new LoginByPassword(repositoryProvider.get());
  }

  public static LoginByPassword_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new LoginByPassword_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository, skipping the provider.
   */
  public static LoginByPassword newInstance(RemoteRepository repository) {
    return new LoginByPassword(repository);
  }
}
