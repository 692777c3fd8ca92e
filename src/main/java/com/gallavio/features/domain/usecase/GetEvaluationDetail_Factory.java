/*
 * Produces GetEvaluationDetail use cases for dependency injection, each wrapping a
 * RemoteRepository from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEvaluationDetail_Factory implements Factory<GetEvaluationDetail> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetEvaluationDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEvaluationDetail get() {
    // Obtains a repository from the provider per call and forwards it to newInstance, so each call
    // returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetEvaluationDetail_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetEvaluationDetail_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetEvaluationDetail newInstance(RemoteRepository repository) {
    return new GetEvaluationDetail(repository);
  }
}
