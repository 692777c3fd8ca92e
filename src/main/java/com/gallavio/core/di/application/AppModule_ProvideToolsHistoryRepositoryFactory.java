/*
 * Supplies the ToolsHistoryRepository binding: get pulls a ToolsHistoryRepository.Database from
 * its provider, passes it to AppModule.provideToolsHistoryRepository and rejects a null result.
 * The static create and provide methods let callers build the factory, or run the module method,
 * without holding a factory instance.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.ToolsHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideToolsHistoryRepositoryFactory implements Factory<ToolsHistoryRepository> {
  private final AppModule module;

  private final Provider<ToolsHistoryRepository.Database> dataSourceProvider;

  public AppModule_ProvideToolsHistoryRepositoryFactory(AppModule module,
      Provider<ToolsHistoryRepository.Database> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ToolsHistoryRepository get() {
    // The provider is asked for the database on every call, so whether instances are shared
    // depends on how dataSourceProvider is scoped, not on this factory.
    return provideToolsHistoryRepository(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideToolsHistoryRepositoryFactory create(AppModule module,
      Provider<ToolsHistoryRepository.Database> dataSourceProvider) {
    return new AppModule_ProvideToolsHistoryRepositoryFactory(module, dataSourceProvider);
  }

  public static ToolsHistoryRepository provideToolsHistoryRepository(AppModule instance,
      ToolsHistoryRepository.Database dataSource) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null is never injected.
    return Preconditions.checkNotNull(instance.provideToolsHistoryRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
