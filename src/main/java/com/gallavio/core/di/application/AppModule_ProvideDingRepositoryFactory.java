/*
 * Produces DingRepository by passing a DingRepository.Network from its provider to
 * AppModule.provideDingRepository, and fails on a null result.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.DingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDingRepositoryFactory implements Factory<DingRepository> {
  private final AppModule module;

  /**
   * The provider is only read inside get(), so the Network is resolved when a DingRepository is
   * requested, not at construction.
   */
  private final Provider<DingRepository.Network> dataSourceProvider;

  public AppModule_ProvideDingRepositoryFactory(AppModule module, Provider<DingRepository.Network> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DingRepository get() {
    // Repeated calls resolve the dependency and invoke the module each time.
    return provideDingRepository(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideDingRepositoryFactory create(AppModule module, Provider<DingRepository.Network> dataSourceProvider) {
    return new AppModule_ProvideDingRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * The static form runs the same module call and null check without a factory instance.
   */
  public static DingRepository provideDingRepository(AppModule instance, DingRepository.Network dataSource) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideDingRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
