/*
 * Supplies GetAfterSaleReasonList objects to Dagger, building each one around the repository that
 * the stored provider resolves when get() runs.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAfterSaleReasonList_Factory implements Factory<GetAfterSaleReasonList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAfterSaleReasonList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAfterSaleReasonList get() {
    // No result is cached here, so repeated calls return distinct GetAfterSaleReasonList
    // instances, all built through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static GetAfterSaleReasonList_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new GetAfterSaleReasonList_Factory(repositoryProvider);
  }

  public static GetAfterSaleReasonList newInstance(RemoteRepository repository) {
    return new GetAfterSaleReasonList(repository);
  }
}
