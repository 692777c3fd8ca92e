/*
 * Supplies GetMarketDetail objects: the constructor receives whatever RemoteRepository the stored
 * provider yields when get() is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMarketDetail_Factory implements Factory<GetMarketDetail> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetMarketDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketDetail get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketDetail_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetMarketDetail_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the use case directly from a repository it already has, bypassing the
   * provider.
   */
  public static GetMarketDetail newInstance(RemoteRepository repository) {
    return new GetMarketDetail(repository);
  }
}
