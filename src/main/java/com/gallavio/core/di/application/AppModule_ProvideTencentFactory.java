/*
 * Supplies the Tencent SDK object to Dagger by calling AppModule.provideTencent each time get()
 * runs. AppModule decides whether one instance is shared.
 */
package com.gallavio.core.di.application;

import com.tencent.tauth.Tencent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTencentFactory implements Factory<Tencent> {
  private final AppModule module;

  public AppModule_ProvideTencentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Tencent get() {
    return provideTencent(module);
  }

  public static AppModule_ProvideTencentFactory create(AppModule module) {
    return new AppModule_ProvideTencentFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here rather than reaching the injection
   * site.
   */
  public static Tencent provideTencent(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTencent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
