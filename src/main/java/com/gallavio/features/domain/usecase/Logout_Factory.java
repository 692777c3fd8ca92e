/*
 * Supplies Logout use cases to the injector: the factory keeps a RemoteRepository provider and
 * each get() call resolves it and constructs a separate Logout.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  private final Provider<RemoteRepository> repositoryProvider;

  public Logout_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Logout get() {
    return new Logout(repositoryProvider.get());
  }

  public static Logout_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new Logout_Factory(repositoryProvider);
  }

  /**
   * Builds a Logout from a repository the caller already holds.
   */
  public static Logout newInstance(RemoteRepository repository) {
    return new Logout(repository);
  }
}
