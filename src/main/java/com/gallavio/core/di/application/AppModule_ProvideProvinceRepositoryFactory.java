/*
 * Supplies a CountryRepository to Dagger through AppModule.provideProvinceRepository, feeding it a
 * CountryRepository.Network obtained from a provider. The data source is resolved first, so if
 * that provider throws, the module method is never reached.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProvinceRepositoryFactory implements Factory<CountryRepository> {
  private final AppModule module;

  /**
   * Queried once per get(). Whether each call yields a new Network depends on how that binding is
   * scoped.
   */
  private final Provider<CountryRepository.Network> dataSourceProvider;

  public AppModule_ProvideProvinceRepositoryFactory(AppModule module, Provider<CountryRepository.Network> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CountryRepository get() {
    return provideProvinceRepository(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideProvinceRepositoryFactory create(AppModule module, Provider<CountryRepository.Network> dataSourceProvider) {
    return new AppModule_ProvideProvinceRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Rejects a null repository with NullPointerException.
   */
  public static CountryRepository provideProvinceRepository(AppModule instance, CountryRepository.Network dataSource) {
    return Preconditions.checkNotNull(instance.provideProvinceRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
