/*
 * Supplies FishClassifyClient straight from AppModule.provideFishClassifyClient, which has no
 * dependencies, and rejects a null result.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.utils.FishClassifyClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFishClassifyClientFactory implements Factory<FishClassifyClient> {
  private final AppModule module;

  public AppModule_ProvideFishClassifyClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FishClassifyClient get() {
    // The module method runs again on every call, and the client is not kept here.
    return provideFishClassifyClient(module);
  }

  /**
   * create is equivalent to calling the constructor.
   */
  public static AppModule_ProvideFishClassifyClientFactory create(AppModule module) {
    return new AppModule_ProvideFishClassifyClientFactory(module);
  }

  public static FishClassifyClient provideFishClassifyClient(AppModule instance) {
    // checkNotNull throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.provideFishClassifyClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
