/*
 * Builds LoginByQQ use cases for the injection graph; get() resolves the RemoteRepository through
 * the stored provider and returns a newly created LoginByQQ each time.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByQQ_Factory implements Factory<LoginByQQ> {
  private final Provider<RemoteRepository> repositoryProvider;

  public LoginByQQ_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginByQQ get() {
    return new LoginByQQ(repositoryProvider.get());
  }

  public static LoginByQQ_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new LoginByQQ_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a repository the caller already holds, bypassing the provider.
   */
  public static LoginByQQ newInstance(RemoteRepository repository) {
    return new LoginByQQ(repository);
  }
}
