/*
 * Supplies a SearchRecordRepository to Dagger from a SearchRecordRepository.Database, which get()
 * obtains from its provider and passes to AppModule.provideSearchRecordRepository. The provider is
 * queried before the module method, so a failing Database lookup stops the call there.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.SearchRecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearchRecordRepositoryFactory implements Factory<SearchRecordRepository> {
  private final AppModule module;

  /**
   * Resolved on each get(), not in the constructor.
   */
  private final Provider<SearchRecordRepository.Database> dataSourceProvider;

  public AppModule_ProvideSearchRecordRepositoryFactory(AppModule module, Provider<SearchRecordRepository.Database> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SearchRecordRepository get() {
    return provideSearchRecordRepository(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideSearchRecordRepositoryFactory create(AppModule module, Provider<SearchRecordRepository.Database> dataSourceProvider) {
    return new AppModule_ProvideSearchRecordRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Takes the module and data source directly and skips the provider. Null from the module throws
   * NullPointerException.
   */
  public static SearchRecordRepository provideSearchRecordRepository(AppModule instance, SearchRecordRepository.Database dataSource) {
    return Preconditions.checkNotNull(instance.provideSearchRecordRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
