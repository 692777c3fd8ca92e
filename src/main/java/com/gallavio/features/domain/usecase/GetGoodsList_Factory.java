/*
 * Produces GetGoodsList use cases for dependency injection, each built from a RemoteRepository and
 * a GetClassifyGoodsList use case, each held in its own provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGoodsList_Factory implements Factory<GetGoodsList> {
  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<GetClassifyGoodsList> getClassifyGoodsListProvider;

  public GetGoodsList_Factory(Provider<RemoteRepository> repositoryProvider, Provider<GetClassifyGoodsList> getClassifyGoodsListProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getClassifyGoodsListProvider = getClassifyGoodsListProvider;
  }

  @Override
  public GetGoodsList get() {
    // Draws from both providers on every call, repository first, and passes them in the
    // constructor's order to newInstance, so each call returns a new use case with its own
    // dependencies as the providers supply them.
    return newInstance(repositoryProvider.get(), getClassifyGoodsListProvider.get());
  }

  public static GetGoodsList_Factory create(Provider<RemoteRepository> repositoryProvider, Provider<GetClassifyGoodsList> getClassifyGoodsListProvider) {
    return new GetGoodsList_Factory(repositoryProvider, getClassifyGoodsListProvider);
  }

  /**
   * Builds the use case straight from a repository and a classify use case, no providers involved.
   */
  public static GetGoodsList newInstance(RemoteRepository repository, GetClassifyGoodsList getClassifyGoodsList) {
    return new GetGoodsList(repository, getClassifyGoodsList);
  }
}
