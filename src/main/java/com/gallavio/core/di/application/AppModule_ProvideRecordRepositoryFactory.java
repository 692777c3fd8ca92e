/*
 * Supplies a RecordRepository to Dagger: each get() pulls a RecordRepository.Network from the
 * provider, passes it to AppModule.provideRecordRepository and null-checks the result.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRecordRepositoryFactory implements Factory<RecordRepository> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a value, so the Network is resolved at get() and not when the
   * factory is built.
   */
  private final Provider<RecordRepository.Network> dataSourceProvider;

  public AppModule_ProvideRecordRepositoryFactory(AppModule module, Provider<RecordRepository.Network> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RecordRepository get() {
    return provideRecordRepository(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideRecordRepositoryFactory create(AppModule module, Provider<RecordRepository.Network> dataSourceProvider) {
    return new AppModule_ProvideRecordRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static RecordRepository provideRecordRepository(AppModule instance, RecordRepository.Network dataSource) {
    return Preconditions.checkNotNull(instance.provideRecordRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
