/*
 * Supplies a GuideRepository to Dagger by resolving a GuideRepository.File data source through its
 * provider and passing it to AppModule.provideGuideRepository. Both get() and the static helper
 * end in the same null check, so a null result fails the same way whichever one is used.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.GuideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGuideRepositoryFactory implements Factory<GuideRepository> {
  private final AppModule module;

  /**
   * Asked for a value on every get(), before the module method runs.
   */
  private final Provider<GuideRepository.File> dataSourceProvider;

  public AppModule_ProvideGuideRepositoryFactory(AppModule module, Provider<GuideRepository.File> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GuideRepository get() {
    return provideGuideRepository(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideGuideRepositoryFactory create(AppModule module, Provider<GuideRepository.File> dataSourceProvider) {
    return new AppModule_ProvideGuideRepositoryFactory(module, dataSourceProvider);
  }

  public static GuideRepository provideGuideRepository(AppModule instance, GuideRepository.File dataSource) {
    return Preconditions.checkNotNull(instance.provideGuideRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
