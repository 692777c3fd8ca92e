/*
 * Produces PushToShoppingCart use cases for Dagger; the RemoteRepository provider is held from
 * construction and only queried inside get, so every call returns a fresh instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushToShoppingCart_Factory implements Factory<PushToShoppingCart> {
  /**
   * Stored without a null check, so a null provider throws only when get runs.
   */
  private final Provider<RemoteRepository> remoteProvider;

  public PushToShoppingCart_Factory(Provider<RemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PushToShoppingCart get() {
    return newInstance(remoteProvider.get());
  }

  public static PushToShoppingCart_Factory create(Provider<RemoteRepository> remoteProvider) {
    return new PushToShoppingCart_Factory(remoteProvider);
  }

  public static PushToShoppingCart newInstance(RemoteRepository remote) {
    return new PushToShoppingCart(remote);
  }
}
