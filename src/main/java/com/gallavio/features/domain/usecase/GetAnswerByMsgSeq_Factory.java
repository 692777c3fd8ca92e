/*
 * Produces GetAnswerByMsgSeq use cases for dependency injection from a stored RemoteRepository
 * provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAnswerByMsgSeq_Factory implements Factory<GetAnswerByMsgSeq> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAnswerByMsgSeq_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnswerByMsgSeq get() {
    // Pulls a repository from the provider on every call and hands it to newInstance, so each call
    // yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetAnswerByMsgSeq_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetAnswerByMsgSeq_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, without any provider.
   */
  public static GetAnswerByMsgSeq newInstance(RemoteRepository repository) {
    return new GetAnswerByMsgSeq(repository);
  }
}
