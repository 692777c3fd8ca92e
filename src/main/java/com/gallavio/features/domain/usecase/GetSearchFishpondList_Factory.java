/*
 * Supplies GetSearchFishpondList to the injection graph; its single dependency, a
 * RemoteRepository, is held behind a provider and resolved in get() before construction via
 * newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchFishpondList_Factory implements Factory<GetSearchFishpondList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetSearchFishpondList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchFishpondList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchFishpondList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetSearchFishpondList_Factory(repositoryProvider);
  }

  /**
   * Static builder for callers already holding a repository; it calls the constructor and nothing
   * else.
   */
  public static GetSearchFishpondList newInstance(RemoteRepository repository) {
    return new GetSearchFishpondList(repository);
  }
}
