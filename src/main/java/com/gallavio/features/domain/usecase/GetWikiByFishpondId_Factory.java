/*
 * Builds GetWikiByFishpondId use cases whose single dependency, a RemoteRepository, is pulled from
 * a provider on each get() call rather than captured when the factory is created.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWikiByFishpondId_Factory implements Factory<GetWikiByFishpondId> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetWikiByFishpondId_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWikiByFishpondId get() {
    return new GetWikiByFishpondId(repositoryProvider.get());
  }

  public static GetWikiByFishpondId_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetWikiByFishpondId_Factory(repositoryProvider);
  }

  /**
   * Same construction as get(), but with the repository passed in directly.
   */
  public static GetWikiByFishpondId newInstance(RemoteRepository repository) {
    return new GetWikiByFishpondId(repository);
  }
}
