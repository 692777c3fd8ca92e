/*
 * Builds GetRecommendHead use cases from a RemoteRepository provider: get() resolves the
 * repository and newInstance passes it to the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendHead_Factory implements Factory<GetRecommendHead> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetRecommendHead_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecommendHead get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is obtained and no use case is built at this point.
   */
  public static GetRecommendHead_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetRecommendHead_Factory(repositoryProvider);
  }

  public static GetRecommendHead newInstance(RemoteRepository repository) {
    return new GetRecommendHead(repository);
  }
}
