/*
 * Builds GetOrderDetail use cases: get() obtains a RemoteRepository from the held provider and
 * newInstance wraps it in a new GetOrderDetail.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetail_Factory implements Factory<GetOrderDetail> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetOrderDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetail get() {
    // No caching happens here, so two calls give two distinct GetOrderDetail objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderDetail_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetOrderDetail_Factory(repositoryProvider);
  }

  public static GetOrderDetail newInstance(RemoteRepository repository) {
    return new GetOrderDetail(repository);
  }
}
