/*
 * Supplies GetSpikeGoodsList objects: the stored RemoteRepository provider is resolved whenever
 * get() is called and the result is passed through newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSpikeGoodsList_Factory implements Factory<GetSpikeGoodsList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetSpikeGoodsList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSpikeGoodsList get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Records the provider only; the repository is looked up later, once per get() call.
   */
  public static GetSpikeGoodsList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetSpikeGoodsList_Factory(repositoryProvider);
  }

  public static GetSpikeGoodsList newInstance(RemoteRepository repository) {
    return new GetSpikeGoodsList(repository);
  }
}
