/*
 * Produces GetRecommendAdvList for injection, storing a RemoteRepository provider at creation and
 * resolving it only when get() builds a use case.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendAdvList_Factory implements Factory<GetRecommendAdvList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetRecommendAdvList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecommendAdvList get() {
    // Repository lookup and construction happen together here, so every returned
    // GetRecommendAdvList is newly made.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecommendAdvList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetRecommendAdvList_Factory(repositoryProvider);
  }

  public static GetRecommendAdvList newInstance(RemoteRepository repository) {
    return new GetRecommendAdvList(repository);
  }
}
