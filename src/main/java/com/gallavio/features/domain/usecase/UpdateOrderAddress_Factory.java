/*
 * Builds UpdateOrderAddress for Dagger: the stored RemoteRepository provider is resolved inside
 * get and the result passed to the constructor through newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOrderAddress_Factory implements Factory<UpdateOrderAddress> {
  private final Provider<RemoteRepository> repositoryProvider;

  public UpdateOrderAddress_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateOrderAddress get() {
    // A new use case per call; the repository is whatever the binding behind the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateOrderAddress_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new UpdateOrderAddress_Factory(repositoryProvider);
  }

  public static UpdateOrderAddress newInstance(RemoteRepository repository) {
    return new UpdateOrderAddress(repository);
  }
}
