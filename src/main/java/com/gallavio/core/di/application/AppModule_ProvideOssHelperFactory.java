/*
 * Supplies an OssHelper to Dagger by passing each get() on to AppModule.provideOssHelper, which
 * takes no arguments.
 */
package com.gallavio.core.di.application;

import com.gallavio.core.utils.OssHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOssHelperFactory implements Factory<OssHelper> {
  private final AppModule module;

  public AppModule_ProvideOssHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OssHelper get() {
    return provideOssHelper(module);
  }

  public static AppModule_ProvideOssHelperFactory create(AppModule module) {
    return new AppModule_ProvideOssHelperFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null, so an injected
   * OssHelper is never null.
   */
  public static OssHelper provideOssHelper(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideOssHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
