/*
 * Dagger factory for BrowseRecord.Impl. Every get() asks the provider for a RecordRepository and
 * wraps it in a freshly constructed Impl. create() only stores the provider, and newInstance skips
 * it when a repository is already available.
 */
package com.gallavio.features.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseRecord_Impl_Factory implements Factory<BrowseRecord.Impl> {
  private final Provider<RecordRepository> repositoryProvider;

  public BrowseRecord_Impl_Factory(Provider<RecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrowseRecord.Impl get() {
    return newInstance(repositoryProvider.get());
  }

  public static BrowseRecord_Impl_Factory create(Provider<RecordRepository> repositoryProvider) {
    return new BrowseRecord_Impl_Factory(repositoryProvider);
  }

  public static BrowseRecord.Impl newInstance(RecordRepository repository) {
    return new BrowseRecord.Impl(repository);
  }
}
