/*
 * Builds SetGroupShutUpType use cases for Dagger, resolving their RemoteRepository dependency
 * through the stored Provider only when asked for an instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGroupShutUpType_Factory implements Factory<SetGroupShutUpType> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetGroupShutUpType_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetGroupShutUpType get() {
    return new SetGroupShutUpType(repositoryProvider.get());
  }

  /**
   * Only stores the provider in a new factory; no repository is requested at this point.
   */
  public static SetGroupShutUpType_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new SetGroupShutUpType_Factory(repositoryProvider);
  }

  public static SetGroupShutUpType newInstance(RemoteRepository repository) {
    return new SetGroupShutUpType(repository);
  }
}
