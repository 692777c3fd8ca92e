/*
 * Supplies a PublishCraftRepository to Dagger by taking a PublishCraftRepository.Database from its
 * provider and handing it to AppModule.providePublishCraftRepository. The module is held rather
 * than created here, so the same AppModule instance serves every call.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.PublishCraftRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePublishCraftRepositoryFactory implements Factory<PublishCraftRepository> {
  private final AppModule module;

  /**
   * Read on every get() before the module call, so each repository request also requests a
   * Database.
   */
  private final Provider<PublishCraftRepository.Database> dataSourceProvider;

  public AppModule_ProvidePublishCraftRepositoryFactory(AppModule module, Provider<PublishCraftRepository.Database> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PublishCraftRepository get() {
    return providePublishCraftRepository(module, dataSourceProvider.get());
  }

  public static AppModule_ProvidePublishCraftRepositoryFactory create(AppModule module, Provider<PublishCraftRepository.Database> dataSourceProvider) {
    return new AppModule_ProvidePublishCraftRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Usable without a factory instance. A null return throws NullPointerException with the message
   * below.
   */
  public static PublishCraftRepository providePublishCraftRepository(AppModule instance, PublishCraftRepository.Database dataSource) {
    return Preconditions.checkNotNull(instance.providePublishCraftRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
