/*
 * Supplies GetOrderList by asking its RemoteRepository provider for a repository in get() and
 * constructing the use case with it through newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderList_Factory implements Factory<GetOrderList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetOrderList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetOrderList_Factory(repositoryProvider);
  }

  /**
   * Static entry for building GetOrderList from an existing repository without any provider.
   */
  public static GetOrderList newInstance(RemoteRepository repository) {
    return new GetOrderList(repository);
  }
}
