/*
 * Yields InviteUser use cases, each constructed around whatever RemoteRepository the stored
 * provider returns when get() is called; the provider itself is captured once, at factory
 * construction.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteUser_Factory implements Factory<InviteUser> {
  private final Provider<RemoteRepository> repositoryProvider;

  public InviteUser_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteUser get() {
    return new InviteUser(repositoryProvider.get());
  }

  public static InviteUser_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new InviteUser_Factory(repositoryProvider);
  }

  /**
   * Builds the use case without a provider when the repository is already known.
   */
  public static InviteUser newInstance(RemoteRepository repository) {
    return new InviteUser(repository);
  }
}
