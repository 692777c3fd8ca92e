/*
 * Supplies DeleteFromShoppingCart objects for Dagger: the factory stores a Provider of
 * RemoteRepository and passes the repository it yields to the DeleteFromShoppingCart constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFromShoppingCart_Factory implements Factory<DeleteFromShoppingCart> {
  private final Provider<RemoteRepository> repositoryProvider;

  public DeleteFromShoppingCart_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFromShoppingCart get() {
    // The provider is resolved on every call, and newInstance always uses new, so each get returns
    // a fresh DeleteFromShoppingCart.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFromShoppingCart_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new DeleteFromShoppingCart_Factory(repositoryProvider);
  }

  public static DeleteFromShoppingCart newInstance(RemoteRepository repository) {
    return new DeleteFromShoppingCart(repository);
  }
}
