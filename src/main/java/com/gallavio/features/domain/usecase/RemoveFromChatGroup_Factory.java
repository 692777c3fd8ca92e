/*
 * Supplies RemoveFromChatGroup use cases to Dagger; the RemoteRepository provider given at
 * construction is resolved inside each get call, which then returns a new instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFromChatGroup_Factory implements Factory<RemoveFromChatGroup> {
  private final Provider<RemoteRepository> repositoryProvider;

  public RemoveFromChatGroup_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveFromChatGroup get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static alternative to the public constructor with the same single provider argument, stored
   * without checks.
   */
  public static RemoveFromChatGroup_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new RemoveFromChatGroup_Factory(repositoryProvider);
  }

  public static RemoveFromChatGroup newInstance(RemoteRepository repository) {
    return new RemoveFromChatGroup(repository);
  }
}
