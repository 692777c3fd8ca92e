/*
 * Creates SetLikePrivate instances for Dagger, drawing the RemoteRepository from the held Provider
 * each time get() runs.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLikePrivate_Factory implements Factory<SetLikePrivate> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetLikePrivate_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetLikePrivate get() {
    return new SetLikePrivate(repositoryProvider.get());
  }

  public static SetLikePrivate_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SetLikePrivate_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path for a caller that already holds a repository, with no provider
   * involved.
   */
  public static SetLikePrivate newInstance(RemoteRepository repository) {
    return new SetLikePrivate(repository);
  }
}
