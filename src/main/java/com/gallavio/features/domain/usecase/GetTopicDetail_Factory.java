/*
 * Supplies GetTopicDetail, whose run forwards an id to RemoteRepository.getTopicDetail, by
 * resolving the repository from the stored provider inside get().
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopicDetail_Factory implements Factory<GetTopicDetail> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetTopicDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTopicDetail get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTopicDetail_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetTopicDetail_Factory(repositoryProvider);
  }

  /**
   * Builds GetTopicDetail directly from a repository, matching its single injected constructor
   * parameter.
   */
  public static GetTopicDetail newInstance(RemoteRepository repository) {
    return new GetTopicDetail(repository);
  }
}
