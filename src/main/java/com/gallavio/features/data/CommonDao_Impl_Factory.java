/*
 * Builds CommonDao.Impl objects for the dependency graph: get() pulls a CommonDatabase from the
 * stored provider on every call and passes it to newInstance, so each call yields a new Impl.
 */
package com.gallavio.features.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonDao_Impl_Factory implements Factory<CommonDao.Impl> {
  private final Provider<CommonDatabase> dbProvider;

  public CommonDao_Impl_Factory(Provider<CommonDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CommonDao.Impl get() {
    return newInstance(dbProvider.get());
  }

  public static CommonDao_Impl_Factory create(Provider<CommonDatabase> dbProvider) {
    return new CommonDao_Impl_Factory(dbProvider);
  }

  public static CommonDao.Impl newInstance(CommonDatabase db) {
    return new CommonDao.Impl(db);
  }
}
