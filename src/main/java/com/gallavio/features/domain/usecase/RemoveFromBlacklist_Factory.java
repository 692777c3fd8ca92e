/*
 * Builds RemoveFromBlacklist use cases for Dagger, each around the RemoteRepository the stored
 * provider yields when get runs; the factory keeps no instance between calls.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFromBlacklist_Factory implements Factory<RemoveFromBlacklist> {
  private final Provider<RemoteRepository> remoteProvider;

  public RemoveFromBlacklist_Factory(Provider<RemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public RemoveFromBlacklist get() {
    return newInstance(remoteProvider.get());
  }

  public static RemoveFromBlacklist_Factory create(Provider<RemoteRepository> remoteProvider) {
    return new RemoveFromBlacklist_Factory(remoteProvider);
  }

  /**
   * Lets callers supply a ready repository and skip the provider entirely.
   */
  public static RemoveFromBlacklist newInstance(RemoteRepository remote) {
    return new RemoveFromBlacklist(remote);
  }
}
