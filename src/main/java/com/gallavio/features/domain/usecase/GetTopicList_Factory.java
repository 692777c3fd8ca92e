/*
 * Builds GetTopicList from a CheckTopic and a RemoteRepository, each behind its own provider. The
 * CheckTopic is what lets GetTopicList put a topic name that does not yet exist at the top of page
 * one.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopicList_Factory implements Factory<GetTopicList> {
  private final Provider<CheckTopic> checkTopicProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public GetTopicList_Factory(Provider<CheckTopic> checkTopicProvider, Provider<RemoteRepository> repositoryProvider) {
    this.checkTopicProvider = checkTopicProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTopicList get() {
    // CheckTopic is resolved before the repository because Java evaluates arguments left to right,
    // and the order matches the GetTopicList constructor.
    return newInstance(checkTopicProvider.get(), repositoryProvider.get());
  }

  public static GetTopicList_Factory create(Provider<CheckTopic> checkTopicProvider, Provider<RemoteRepository> repositoryProvider) {
    return new GetTopicList_Factory(checkTopicProvider, repositoryProvider);
  }

  public static GetTopicList newInstance(CheckTopic checkTopic, RemoteRepository repository) {
    return new GetTopicList(checkTopic, repository);
  }
}
