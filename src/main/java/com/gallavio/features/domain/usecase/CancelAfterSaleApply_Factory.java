/*
 * Builds CancelAfterSaleApply use cases for Dagger. get() pulls a RemoteRepository from the stored
 * provider and gives it to newInstance, which calls the CancelAfterSaleApply constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAfterSaleApply_Factory implements Factory<CancelAfterSaleApply> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CancelAfterSaleApply_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelAfterSaleApply get() {
    // Every call constructs a new CancelAfterSaleApply, because nothing is retained here. Each
    // object is bound to the repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CancelAfterSaleApply_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new CancelAfterSaleApply_Factory(repositoryProvider);
  }

  public static CancelAfterSaleApply newInstance(RemoteRepository repository) {
    return new CancelAfterSaleApply(repository);
  }
}
