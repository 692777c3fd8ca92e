/*
 * Makes GetPostFishpondList available to injection: the single stored RemoteRepository provider is
 * resolved at get() time and handed to the constructor via newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostFishpondList_Factory implements Factory<GetPostFishpondList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetPostFishpondList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPostFishpondList get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create defers all lookups and just records the provider for later get() calls.
   */
  public static GetPostFishpondList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetPostFishpondList_Factory(repositoryProvider);
  }

  public static GetPostFishpondList newInstance(RemoteRepository repository) {
    return new GetPostFishpondList(repository);
  }
}
