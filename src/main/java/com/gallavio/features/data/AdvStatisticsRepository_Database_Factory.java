/*
 * Dagger factory for AdvStatisticsRepository.Database. Each get() takes a CommonDao.Impl from the
 * provider and constructs a new Database around it, so no instance is kept here. newInstance
 * builds one directly from a dao already in hand.
 */
package com.gallavio.features.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvStatisticsRepository_Database_Factory implements Factory<AdvStatisticsRepository.Database> {
  private final Provider<CommonDao.Impl> daoProvider;

  public AdvStatisticsRepository_Database_Factory(Provider<CommonDao.Impl> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AdvStatisticsRepository.Database get() {
    return newInstance(daoProvider.get());
  }

  public static AdvStatisticsRepository_Database_Factory create(
      Provider<CommonDao.Impl> daoProvider) {
    return new AdvStatisticsRepository_Database_Factory(daoProvider);
  }

  public static AdvStatisticsRepository.Database newInstance(CommonDao.Impl dao) {
    return new AdvStatisticsRepository.Database(dao);
  }
}
