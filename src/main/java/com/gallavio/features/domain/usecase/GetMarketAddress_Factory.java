/*
 * Builds GetMarketAddress through the injection graph, reading a RemoteRepository from its
 * provider inside get() and passing it to newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMarketAddress_Factory implements Factory<GetMarketAddress> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetMarketAddress_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketAddress get() {
    // Every call creates a separate GetMarketAddress, and the factory keeps no reference to
    // earlier results.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketAddress_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetMarketAddress_Factory(repositoryProvider);
  }

  public static GetMarketAddress newInstance(RemoteRepository repository) {
    return new GetMarketAddress(repository);
  }
}
