/*
 * Creates GetAfterSaleDetail use cases for Dagger, passing the repository taken from the held
 * provider into newInstance each time get() is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAfterSaleDetail_Factory implements Factory<GetAfterSaleDetail> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAfterSaleDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAfterSaleDetail get() {
    // Every call constructs a new GetAfterSaleDetail, and whether the repository is shared depends
    // only on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetAfterSaleDetail_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetAfterSaleDetail_Factory(repositoryProvider);
  }

  public static GetAfterSaleDetail newInstance(RemoteRepository repository) {
    return new GetAfterSaleDetail(repository);
  }
}
