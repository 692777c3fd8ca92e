/*
 * Builds GetAfterSaleTypeList use cases for Dagger from a repository provider, with get()
 * resolving it and newInstance performing the construction.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAfterSaleTypeList_Factory implements Factory<GetAfterSaleTypeList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAfterSaleTypeList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAfterSaleTypeList get() {
    // The repository is fetched anew on each call, and each call returns its own
    // GetAfterSaleTypeList rather than a cached one.
    return newInstance(repositoryProvider.get());
  }

  public static GetAfterSaleTypeList_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new GetAfterSaleTypeList_Factory(repositoryProvider);
  }

  public static GetAfterSaleTypeList newInstance(RemoteRepository repository) {
    return new GetAfterSaleTypeList(repository);
  }
}
