/*
 * Supplies ClearSearchRecords objects for Dagger; unlike most of its neighbours it depends on a
 * SearchRecordRepository rather than RemoteRepository, resolved from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.SearchRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearSearchRecords_Factory implements Factory<ClearSearchRecords> {
  private final Provider<SearchRecordRepository> repositoryProvider;

  public ClearSearchRecords_Factory(Provider<SearchRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearSearchRecords get() {
    // Each call asks the provider again and builds a new ClearSearchRecords, so callers wanting
    // one shared instance must keep the result themselves.
    return newInstance(repositoryProvider.get());
  }

  public static ClearSearchRecords_Factory create(
      Provider<SearchRecordRepository> repositoryProvider) {
    return new ClearSearchRecords_Factory(repositoryProvider);
  }

  public static ClearSearchRecords newInstance(SearchRecordRepository repository) {
    return new ClearSearchRecords(repository);
  }
}
