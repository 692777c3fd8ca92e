/*
 * Supplies the Baidu LocationClient to Dagger by calling AppModule.provideLocationClient every
 * time get() runs, with no caching here.
 */
package com.gallavio.core.di.application;

import com.baidu.location.LocationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocationClientFactory implements Factory<LocationClient> {
  private final AppModule module;

  public AppModule_ProvideLocationClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationClient get() {
    return provideLocationClient(module);
  }

  public static AppModule_ProvideLocationClientFactory create(AppModule module) {
    return new AppModule_ProvideLocationClientFactory(module);
  }

  /**
   * Static so a caller holding only the module can get the checked value without building a
   * factory. A null result throws NullPointerException.
   */
  public static LocationClient provideLocationClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
