/*
 * Builds GetQuestionByMsgSeq use cases: get() resolves the stored RemoteRepository provider and
 * newInstance calls the one-argument constructor with the result.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionByMsgSeq_Factory implements Factory<GetQuestionByMsgSeq> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetQuestionByMsgSeq_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionByMsgSeq get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionByMsgSeq_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetQuestionByMsgSeq_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already in hand; it performs only the
   * constructor call.
   */
  public static GetQuestionByMsgSeq newInstance(RemoteRepository repository) {
    return new GetQuestionByMsgSeq(repository);
  }
}
