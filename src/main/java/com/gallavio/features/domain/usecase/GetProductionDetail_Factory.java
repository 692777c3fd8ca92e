/*
 * Provides GetProductionDetail to the injection graph, pairing a held RemoteRepository provider
 * with a static newInstance that runs the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductionDetail_Factory implements Factory<GetProductionDetail> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetProductionDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductionDetail get() {
    // The provider is consulted on every call, so the factory itself holds no repository between
    // calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductionDetail_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetProductionDetail_Factory(repositoryProvider);
  }

  public static GetProductionDetail newInstance(RemoteRepository repository) {
    return new GetProductionDetail(repository);
  }
}
