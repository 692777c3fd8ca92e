/*
 * Produces GetCreditGoodsList use cases for dependency injection, each wrapping a RemoteRepository
 * from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreditGoodsList_Factory implements Factory<GetCreditGoodsList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetCreditGoodsList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditGoodsList get() {
    // Takes a repository from the provider on every call and passes it to newInstance, so each
    // call creates a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetCreditGoodsList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetCreditGoodsList_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetCreditGoodsList newInstance(RemoteRepository repository) {
    return new GetCreditGoodsList(repository);
  }
}
