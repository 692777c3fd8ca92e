/*
 * Gives Dagger fresh RemoveOrder use cases, each built on the RemoteRepository the held provider
 * returns at the time get is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveOrder_Factory implements Factory<RemoveOrder> {
  private final Provider<RemoteRepository> repositoryProvider;

  public RemoveOrder_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveOrder get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider is not resolved here, so creating the
   * factory does no lookup.
   */
  public static RemoveOrder_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new RemoveOrder_Factory(repositoryProvider);
  }

  public static RemoveOrder newInstance(RemoteRepository repository) {
    return new RemoveOrder(repository);
  }
}
