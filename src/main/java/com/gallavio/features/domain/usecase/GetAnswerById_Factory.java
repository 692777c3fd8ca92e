/*
 * Supplies GetAnswerById objects to Dagger, wiring each one to the repository resolved from the
 * stored provider when get() runs.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAnswerById_Factory implements Factory<GetAnswerById> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAnswerById_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnswerById get() {
    // Each call builds a new GetAnswerById, and newInstance serves callers that already hold a
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetAnswerById_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetAnswerById_Factory(repositoryProvider);
  }

  public static GetAnswerById newInstance(RemoteRepository repository) {
    return new GetAnswerById(repository);
  }
}
