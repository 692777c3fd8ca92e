/*
 * Supplies RevokeCancel use cases to Dagger; the RemoteRepository provider is resolved inside each
 * get, and every call returns a new instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeCancel_Factory implements Factory<RevokeCancel> {
  /**
   * Held unchecked from construction, so a null provider surfaces only as an exception in get.
   */
  private final Provider<RemoteRepository> repositoryProvider;

  public RevokeCancel_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RevokeCancel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RevokeCancel_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new RevokeCancel_Factory(repositoryProvider);
  }

  public static RevokeCancel newInstance(RemoteRepository repository) {
    return new RevokeCancel(repository);
  }
}
