/*
 * Creates EnsureGlobalConfigs use cases for Dagger, binding each one to the repository that the
 * stored provider returns when get() is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnsureGlobalConfigs_Factory implements Factory<EnsureGlobalConfigs> {
  private final Provider<RemoteRepository> repositoryProvider;

  public EnsureGlobalConfigs_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnsureGlobalConfigs get() {
    // Nothing is cached in this factory, so every call constructs a new EnsureGlobalConfigs
    // through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static EnsureGlobalConfigs_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new EnsureGlobalConfigs_Factory(repositoryProvider);
  }

  public static EnsureGlobalConfigs newInstance(RemoteRepository repository) {
    return new EnsureGlobalConfigs(repository);
  }
}
