/*
 * Builds AddToShoppingCart use cases for Dagger. get() fetches a RemoteRepository from the held
 * provider and hands it to newInstance, which invokes the AddToShoppingCart constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToShoppingCart_Factory implements Factory<AddToShoppingCart> {
  private final Provider<RemoteRepository> remoteProvider;

  public AddToShoppingCart_Factory(Provider<RemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AddToShoppingCart get() {
    // A new AddToShoppingCart is made on every call, since no instance is stored here.
    return newInstance(remoteProvider.get());
  }

  public static AddToShoppingCart_Factory create(Provider<RemoteRepository> remoteProvider) {
    return new AddToShoppingCart_Factory(remoteProvider);
  }

  public static AddToShoppingCart newInstance(RemoteRepository remote) {
    return new AddToShoppingCart(remote);
  }
}
