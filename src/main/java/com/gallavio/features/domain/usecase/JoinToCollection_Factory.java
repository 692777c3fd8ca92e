/*
 * Supplies JoinToCollection use cases to the injector, pairing each new instance with the
 * RemoteRepository that the held provider returns at the moment get() is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinToCollection_Factory implements Factory<JoinToCollection> {
  private final Provider<RemoteRepository> repositoryProvider;

  public JoinToCollection_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JoinToCollection get() {
    return new JoinToCollection(repositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory without resolving it.
   */
  public static JoinToCollection_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new JoinToCollection_Factory(repositoryProvider);
  }

  public static JoinToCollection newInstance(RemoteRepository repository) {
    return new JoinToCollection(repository);
  }
}
