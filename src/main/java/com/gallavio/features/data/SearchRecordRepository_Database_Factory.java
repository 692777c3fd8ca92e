/*
 * Builds SearchRecordRepository.Database objects for Dagger. It holds a CommonDao.Impl provider;
 * get() takes one dao from it and passes it to newInstance, which calls the Database constructor.
 */
package com.gallavio.features.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRecordRepository_Database_Factory implements Factory<SearchRecordRepository.Database> {
  private final Provider<CommonDao.Impl> daoProvider;

  public SearchRecordRepository_Database_Factory(Provider<CommonDao.Impl> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SearchRecordRepository.Database get() {
    // No instance is stored here, so each call creates a separate Database wrapping the dao
    // returned at that moment.
    return newInstance(daoProvider.get());
  }

  public static SearchRecordRepository_Database_Factory create(
      Provider<CommonDao.Impl> daoProvider) {
    return new SearchRecordRepository_Database_Factory(daoProvider);
  }

  public static SearchRecordRepository.Database newInstance(CommonDao.Impl dao) {
    return new SearchRecordRepository.Database(dao);
  }
}
