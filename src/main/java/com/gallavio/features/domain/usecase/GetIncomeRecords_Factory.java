/*
 * Produces GetIncomeRecords use cases for dependency injection, each wrapping a RemoteRepository
 * from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIncomeRecords_Factory implements Factory<GetIncomeRecords> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetIncomeRecords_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIncomeRecords get() {
    // Pulls a repository from the provider on every call and hands it to newInstance, so each call
    // returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetIncomeRecords_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetIncomeRecords_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetIncomeRecords newInstance(RemoteRepository repository) {
    return new GetIncomeRecords(repository);
  }
}
