/*
 * Supplies DeleteOrderAddress objects for Dagger by holding a Provider of RemoteRepository and
 * resolving it each time an instance is requested.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOrderAddress_Factory implements Factory<DeleteOrderAddress> {
  private final Provider<RemoteRepository> repositoryProvider;

  public DeleteOrderAddress_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteOrderAddress get() {
    // Each call builds a separate DeleteOrderAddress; newInstance can also be called directly when
    // a repository is already available.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteOrderAddress_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new DeleteOrderAddress_Factory(repositoryProvider);
  }

  public static DeleteOrderAddress newInstance(RemoteRepository repository) {
    return new DeleteOrderAddress(repository);
  }
}
