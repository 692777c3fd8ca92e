/*
 * Supplies CheckPayStatus objects for Dagger by keeping a Provider of RemoteRepository and feeding
 * the repository it yields into the CheckPayStatus constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPayStatus_Factory implements Factory<CheckPayStatus> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CheckPayStatus_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckPayStatus get() {
    // The provider is resolved on every call, so each get returns a separate CheckPayStatus built
    // through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static CheckPayStatus_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new CheckPayStatus_Factory(repositoryProvider);
  }

  public static CheckPayStatus newInstance(RemoteRepository repository) {
    return new CheckPayStatus(repository);
  }
}
