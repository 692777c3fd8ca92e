/*
 * Provides InviteRemind use cases to the injector by combining a RemoteRepository, fetched from
 * the held provider only when needed, with a fresh InviteRemind on every get() call.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteRemind_Factory implements Factory<InviteRemind> {
  private final Provider<RemoteRepository> repositoryProvider;

  public InviteRemind_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteRemind get() {
    return new InviteRemind(repositoryProvider.get());
  }

  public static InviteRemind_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new InviteRemind_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold.
   */
  public static InviteRemind newInstance(RemoteRepository repository) {
    return new InviteRemind(repository);
  }
}
