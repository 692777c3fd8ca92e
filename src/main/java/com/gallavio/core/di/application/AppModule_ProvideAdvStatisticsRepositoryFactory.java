/*
 * Supplies AdvStatisticsRepository by calling AppModule.provideAdvStatisticsRepository with a
 * Database taken from an injected provider, and rejects a null result.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.AdvStatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdvStatisticsRepositoryFactory implements Factory<AdvStatisticsRepository> {
  private final AppModule module;

  /**
   * The provider is asked for its value on every get() call, not when this factory is constructed.
   */
  private final Provider<AdvStatisticsRepository.Database> dataSourceProvider;

  public AppModule_ProvideAdvStatisticsRepositoryFactory(AppModule module, Provider<AdvStatisticsRepository.Database> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AdvStatisticsRepository get() {
    // Nothing is cached here: each call resolves the Database again and invokes the module method
    // again.
    return provideAdvStatisticsRepository(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideAdvStatisticsRepositoryFactory create(AppModule module, Provider<AdvStatisticsRepository.Database> dataSourceProvider) {
    return new AppModule_ProvideAdvStatisticsRepositoryFactory(module, dataSourceProvider);
  }

  public static AdvStatisticsRepository provideAdvStatisticsRepository(AppModule instance, AdvStatisticsRepository.Database dataSource) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideAdvStatisticsRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
