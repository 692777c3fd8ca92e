/*
 * Produces GetAnswerList use cases for dependency injection, each wrapping a RemoteRepository from
 * the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAnswerList_Factory implements Factory<GetAnswerList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAnswerList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnswerList get() {
    // Asks the provider for a repository at each call and passes it to newInstance, giving a new
    // use case every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetAnswerList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetAnswerList_Factory(repositoryProvider);
  }

  /**
   * Constructs directly when a repository is already at hand.
   */
  public static GetAnswerList newInstance(RemoteRepository repository) {
    return new GetAnswerList(repository);
  }
}
