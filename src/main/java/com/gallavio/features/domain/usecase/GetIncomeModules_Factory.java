/*
 * Produces GetIncomeModules use cases for dependency injection, each wrapping a RemoteRepository
 * from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIncomeModules_Factory implements Factory<GetIncomeModules> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetIncomeModules_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIncomeModules get() {
    // Pulls a repository from the provider on every call and hands it to newInstance, so each call
    // returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetIncomeModules_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetIncomeModules_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetIncomeModules newInstance(RemoteRepository repository) {
    return new GetIncomeModules(repository);
  }
}
