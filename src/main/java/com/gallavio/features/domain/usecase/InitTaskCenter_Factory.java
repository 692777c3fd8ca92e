/*
 * Creates InitTaskCenter use cases for dependency injection, resolving their RemoteRepository
 * through the stored provider at each get() call so that every returned use case is a separate
 * instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitTaskCenter_Factory implements Factory<InitTaskCenter> {
  private final Provider<RemoteRepository> repositoryProvider;

  public InitTaskCenter_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitTaskCenter get() {
    return new InitTaskCenter(repositoryProvider.get());
  }

  /**
   * Each call allocates a new factory around the given provider.
   */
  public static InitTaskCenter_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new InitTaskCenter_Factory(repositoryProvider);
  }

  public static InitTaskCenter newInstance(RemoteRepository repository) {
    return new InitTaskCenter(repository);
  }
}
