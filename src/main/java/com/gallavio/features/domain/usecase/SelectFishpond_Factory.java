/*
 * Produces SelectFishpond use cases for Dagger, deferring the RemoteRepository lookup to the
 * provider until an instance is actually requested.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFishpond_Factory implements Factory<SelectFishpond> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SelectFishpond_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectFishpond get() {
    // A new SelectFishpond is constructed per call, wrapping whatever repository the provider
    // returns at that moment.
    return new SelectFishpond(repositoryProvider.get());
  }

  public static SelectFishpond_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SelectFishpond_Factory(repositoryProvider);
  }

  public static SelectFishpond newInstance(RemoteRepository repository) {
    return new SelectFishpond(repository);
  }
}
