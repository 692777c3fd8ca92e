/*
 * Supplies GetQuestionDetail objects by resolving a RemoteRepository through its provider in get()
 * and constructing the use case around it.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionDetail_Factory implements Factory<GetQuestionDetail> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetQuestionDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionDetail get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Records the provider unchanged and postpones the repository lookup until get() runs.
   */
  public static GetQuestionDetail_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetQuestionDetail_Factory(repositoryProvider);
  }

  public static GetQuestionDetail newInstance(RemoteRepository repository) {
    return new GetQuestionDetail(repository);
  }
}
