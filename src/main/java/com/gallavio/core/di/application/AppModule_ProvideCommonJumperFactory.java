/*
 * Provides CommonJumper by handing a CommonJumper.Impl from its provider to
 * AppModule.provideCommonJumper, and turns a null result into an exception.
 */
package com.gallavio.core.di.application;

import com.gallavio.core.utils.CommonJumper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommonJumperFactory implements Factory<CommonJumper> {
  private final AppModule module;

  private final Provider<CommonJumper.Impl> dataSourceProvider;

  public AppModule_ProvideCommonJumperFactory(AppModule module, Provider<CommonJumper.Impl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommonJumper get() {
    // Every call takes a new value from the provider and calls the module method again, so no
    // value is stored in this class.
    return provideCommonJumper(module, dataSourceProvider.get());
  }

  /**
   * create is equivalent to the constructor.
   */
  public static AppModule_ProvideCommonJumperFactory create(AppModule module, Provider<CommonJumper.Impl> dataSourceProvider) {
    return new AppModule_ProvideCommonJumperFactory(module, dataSourceProvider);
  }

  public static CommonJumper provideCommonJumper(AppModule instance, CommonJumper.Impl dataSource) {
    // A null result from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCommonJumper(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
