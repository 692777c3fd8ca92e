/*
 * Builds a BrowseRecord by passing a BrowseRecord.Impl from its provider to
 * AppModule.provideBrowseRecord, and fails on a null return.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.BrowseRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBrowseRecordFactory implements Factory<BrowseRecord> {
  private final AppModule module;

  private final Provider<BrowseRecord.Impl> dataSourceProvider;

  public AppModule_ProvideBrowseRecordFactory(AppModule module, Provider<BrowseRecord.Impl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BrowseRecord get() {
    // The Impl is fetched from the provider on each call, so the module method runs once per
    // get().
    return provideBrowseRecord(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideBrowseRecordFactory create(AppModule module, Provider<BrowseRecord.Impl> dataSourceProvider) {
    return new AppModule_ProvideBrowseRecordFactory(module, dataSourceProvider);
  }

  /**
   * The method is static so the same module call and null check can run without a factory
   * instance.
   */
  public static BrowseRecord provideBrowseRecord(AppModule instance, BrowseRecord.Impl dataSource) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBrowseRecord(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
