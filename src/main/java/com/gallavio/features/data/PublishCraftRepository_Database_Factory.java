/*
 * Builds PublishCraftRepository.Database objects for Dagger. It keeps a CommonDao.Impl provider,
 * and get() takes one dao from it and hands it to newInstance, which calls the Database
 * constructor.
 */
package com.gallavio.features.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishCraftRepository_Database_Factory implements Factory<PublishCraftRepository.Database> {
  private final Provider<CommonDao.Impl> daoProvider;

  public PublishCraftRepository_Database_Factory(Provider<CommonDao.Impl> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PublishCraftRepository.Database get() {
    // Nothing is cached in this factory, so every call builds a new Database around whatever dao
    // the provider returns.
    return newInstance(daoProvider.get());
  }

  public static PublishCraftRepository_Database_Factory create(Provider<CommonDao.Impl> daoProvider) {
    return new PublishCraftRepository_Database_Factory(daoProvider);
  }

  public static PublishCraftRepository.Database newInstance(CommonDao.Impl dao) {
    return new PublishCraftRepository.Database(dao);
  }
}
