/*
 * Produces GetFishWikiList use cases for dependency injection, each wrapping a RemoteRepository
 * from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFishWikiList_Factory implements Factory<GetFishWikiList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetFishWikiList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFishWikiList get() {
    // Gets a repository from the provider whenever called and forwards it to newInstance, so each
    // call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetFishWikiList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetFishWikiList_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly.
   */
  public static GetFishWikiList newInstance(RemoteRepository repository) {
    return new GetFishWikiList(repository);
  }
}
