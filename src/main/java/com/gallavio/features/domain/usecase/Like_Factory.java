/*
 * Produces Like use cases for dependency injection; each get() call resolves a RemoteRepository
 * from the stored provider and returns a new Like built on it.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Like_Factory implements Factory<Like> {
  private final Provider<RemoteRepository> repositoryProvider;

  public Like_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Like get() {
    return new Like(repositoryProvider.get());
  }

  public static Like_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new Like_Factory(repositoryProvider);
  }

  /**
   * Builds a Like from an already resolved repository.
   */
  public static Like newInstance(RemoteRepository repository) {
    return new Like(repository);
  }
}
