/*
 * Supplies Dagger with UnbindAccount objects: get fetches a RemoteRepository from the stored
 * provider and passes it through newInstance to the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnbindAccount_Factory implements Factory<UnbindAccount> {
  private final Provider<RemoteRepository> repositoryProvider;

  public UnbindAccount_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnbindAccount get() {
    // Returns a new UnbindAccount on every call; whether the repository inside it is shared
    // depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static UnbindAccount_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new UnbindAccount_Factory(repositoryProvider);
  }

  public static UnbindAccount newInstance(RemoteRepository repository) {
    return new UnbindAccount(repository);
  }
}
