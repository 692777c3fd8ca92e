/*
 * Builds ToolsHistoryRepository.Database objects for Dagger. It keeps a CommonDao.Impl provider,
 * and get() pulls a dao from it and hands it to newInstance, which runs the Database constructor.
 */
package com.gallavio.features.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsHistoryRepository_Database_Factory implements Factory<ToolsHistoryRepository.Database> {
  private final Provider<CommonDao.Impl> daoProvider;

  public ToolsHistoryRepository_Database_Factory(Provider<CommonDao.Impl> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ToolsHistoryRepository.Database get() {
    // Because this factory caches nothing, every call produces a new Database around the dao the
    // provider supplies.
    return newInstance(daoProvider.get());
  }

  public static ToolsHistoryRepository_Database_Factory create(
      Provider<CommonDao.Impl> daoProvider) {
    return new ToolsHistoryRepository_Database_Factory(daoProvider);
  }

  public static ToolsHistoryRepository.Database newInstance(CommonDao.Impl dao) {
    return new ToolsHistoryRepository.Database(dao);
  }
}
