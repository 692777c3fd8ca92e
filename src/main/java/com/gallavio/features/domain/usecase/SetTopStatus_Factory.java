/*
 * Supplies SetTopStatus use cases for Dagger, taking the RemoteRepository from its Provider at the
 * time get() is invoked.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTopStatus_Factory implements Factory<SetTopStatus> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetTopStatus_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetTopStatus get() {
    return new SetTopStatus(repositoryProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; the repository is not resolved until get() runs.
   */
  public static SetTopStatus_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SetTopStatus_Factory(repositoryProvider);
  }

  public static SetTopStatus newInstance(RemoteRepository repository) {
    return new SetTopStatus(repository);
  }
}
