/*
 * Builds GlobalInterface by giving AppModule.provideGlobalInterface a GlobalInterface.Impl
 * obtained from an injected provider, and enforces a non-null result.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.GlobalInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlobalInterfaceFactory implements Factory<GlobalInterface> {
  private final AppModule module;

  /**
   * The dependency is held as a Provider, so its value is requested only when get() is invoked.
   */
  private final Provider<GlobalInterface.Impl> dataSourceProvider;

  public AppModule_ProvideGlobalInterfaceFactory(AppModule module, Provider<GlobalInterface.Impl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GlobalInterface get() {
    // Each call fetches the Impl and calls the module again, and nothing is cached between calls.
    return provideGlobalInterface(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideGlobalInterfaceFactory create(AppModule module, Provider<GlobalInterface.Impl> dataSourceProvider) {
    return new AppModule_ProvideGlobalInterfaceFactory(module, dataSourceProvider);
  }

  public static GlobalInterface provideGlobalInterface(AppModule instance, GlobalInterface.Impl dataSource) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGlobalInterface(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
