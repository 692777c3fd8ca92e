/*
 * Supplies Collect objects for Dagger by holding a Provider of RemoteRepository and passing its
 * result to the Collect constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Collect_Factory implements Factory<Collect> {
  private final Provider<RemoteRepository> repositoryProvider;

  public Collect_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Collect get() {
    // The provider is resolved on every call, and newInstance always uses new, so each get returns
    // a separate Collect.
    return newInstance(repositoryProvider.get());
  }

  public static Collect_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new Collect_Factory(repositoryProvider);
  }

  public static Collect newInstance(RemoteRepository repository) {
    return new Collect(repository);
  }
}
