/*
 * Produces GetHotTopicList use cases for dependency injection, each wrapping a RemoteRepository
 * from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHotTopicList_Factory implements Factory<GetHotTopicList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetHotTopicList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHotTopicList get() {
    // Pulls a repository from the provider on every call and hands it to newInstance, so each call
    // returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetHotTopicList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetHotTopicList_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly.
   */
  public static GetHotTopicList newInstance(RemoteRepository repository) {
    return new GetHotTopicList(repository);
  }
}
