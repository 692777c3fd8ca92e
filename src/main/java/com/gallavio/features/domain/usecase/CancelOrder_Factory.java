/*
 * Builds CancelOrder use cases for Dagger. get() takes one RemoteRepository from the held provider
 * and hands it to newInstance, which runs the CancelOrder constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrder_Factory implements Factory<CancelOrder> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CancelOrder_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelOrder get() {
    // No instance is stored in this factory, so each call creates a fresh CancelOrder.
    return newInstance(repositoryProvider.get());
  }

  public static CancelOrder_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new CancelOrder_Factory(repositoryProvider);
  }

  public static CancelOrder newInstance(RemoteRepository repository) {
    return new CancelOrder(repository);
  }
}
