/*
 * Gives Dagger new PullToBlacklist instances, each built from the RemoteRepository returned by the
 * stored provider at the moment get is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PullToBlacklist_Factory implements Factory<PullToBlacklist> {
  private final Provider<RemoteRepository> remoteProvider;

  public PullToBlacklist_Factory(Provider<RemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PullToBlacklist get() {
    return newInstance(remoteProvider.get());
  }

  public static PullToBlacklist_Factory create(Provider<RemoteRepository> remoteProvider) {
    return new PullToBlacklist_Factory(remoteProvider);
  }

  /**
   * Builds the use case straight from a repository, bypassing the provider; get delegates here.
   */
  public static PullToBlacklist newInstance(RemoteRepository remote) {
    return new PullToBlacklist(remote);
  }
}
