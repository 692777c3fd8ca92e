/*
 * Creates SetAttentionPrivate use cases on demand for Dagger, taking their RemoteRepository
 * dependency from a Provider held since construction.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAttentionPrivate_Factory implements Factory<SetAttentionPrivate> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetAttentionPrivate_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAttentionPrivate get() {
    return new SetAttentionPrivate(repositoryProvider.get());
  }

  public static SetAttentionPrivate_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SetAttentionPrivate_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository, for code that wants an instance
   * without going through a Provider.
   */
  public static SetAttentionPrivate newInstance(RemoteRepository repository) {
    return new SetAttentionPrivate(repository);
  }
}
