/*
 * Supplies a RemoteRepository to Dagger by passing a RemoteRepository.Network from its provider
 * into AppModule.provideRemoteRepository. Both get() and the static helper end in the same null
 * check.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final AppModule module;

  private final Provider<RemoteRepository.Network> dataSourceProvider;

  public AppModule_ProvideRemoteRepositoryFactory(AppModule module, Provider<RemoteRepository.Network> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RemoteRepository get() {
    return provideRemoteRepository(module, dataSourceProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores both arguments without calling either, so no
   * repository exists until get() runs.
   */
  public static AppModule_ProvideRemoteRepositoryFactory create(AppModule module, Provider<RemoteRepository.Network> dataSourceProvider) {
    return new AppModule_ProvideRemoteRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static RemoteRepository provideRemoteRepository(AppModule instance, RemoteRepository.Network dataSource) {
    return Preconditions.checkNotNull(instance.provideRemoteRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
