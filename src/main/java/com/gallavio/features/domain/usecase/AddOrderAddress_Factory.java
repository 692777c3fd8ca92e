/*
 * Builds AddOrderAddress use cases for Dagger. The stored RemoteRepository provider is read once
 * per get() call, and the value goes through newInstance into the AddOrderAddress constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrderAddress_Factory implements Factory<AddOrderAddress> {
  private final Provider<RemoteRepository> repositoryProvider;

  public AddOrderAddress_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddOrderAddress get() {
    // This factory caches nothing, so every call yields a separate AddOrderAddress.
    return newInstance(repositoryProvider.get());
  }

  public static AddOrderAddress_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new AddOrderAddress_Factory(repositoryProvider);
  }

  public static AddOrderAddress newInstance(RemoteRepository repository) {
    return new AddOrderAddress(repository);
  }
}
