/*
 * Creates SetProductionPermission instances for Dagger, resolving their RemoteRepository from the
 * stored Provider only when an instance is requested.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetProductionPermission_Factory implements Factory<SetProductionPermission> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetProductionPermission_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetProductionPermission get() {
    // Each call yields a new SetProductionPermission; whether the repository it receives is shared
    // depends on the provider's scoping.
    return new SetProductionPermission(repositoryProvider.get());
  }

  public static SetProductionPermission_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new SetProductionPermission_Factory(repositoryProvider);
  }

  public static SetProductionPermission newInstance(RemoteRepository repository) {
    return new SetProductionPermission(repository);
  }
}
