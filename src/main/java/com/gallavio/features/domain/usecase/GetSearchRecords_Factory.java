/*
 * Builds GetSearchRecords around a SearchRecordRepository, taken from the stored provider each
 * time get() runs and passed through newInstance to the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.SearchRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchRecords_Factory implements Factory<GetSearchRecords> {
  private final Provider<SearchRecordRepository> repositoryProvider;

  public GetSearchRecords_Factory(Provider<SearchRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchRecords get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Keeps the provider for later, so creating the factory resolves no SearchRecordRepository and
   * builds no use case.
   */
  public static GetSearchRecords_Factory create(Provider<SearchRecordRepository> repositoryProvider) {
    return new GetSearchRecords_Factory(repositoryProvider);
  }

  public static GetSearchRecords newInstance(SearchRecordRepository repository) {
    return new GetSearchRecords(repository);
  }
}
