/*
 * Produces GetFeedbackTypes use cases for dependency injection, each wrapping a RemoteRepository
 * from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackTypes_Factory implements Factory<GetFeedbackTypes> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetFeedbackTypes_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFeedbackTypes get() {
    // Obtains a repository from the provider per call and forwards it to newInstance, so each call
    // returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetFeedbackTypes_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetFeedbackTypes_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetFeedbackTypes newInstance(RemoteRepository repository) {
    return new GetFeedbackTypes(repository);
  }
}
