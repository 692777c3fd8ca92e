/*
 * Exposes the IWXAPI client produced by AppModule.provideWxClient; the factory keeps only the
 * module and calls it on each get.
 */
package com.gallavio.core.di.application;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWxClientFactory implements Factory<IWXAPI> {
  private final AppModule module;

  public AppModule_ProvideWxClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    return provideWxClient(module);
  }

  public static AppModule_ProvideWxClientFactory create(AppModule module) {
    return new AppModule_ProvideWxClientFactory(module);
  }

  public static IWXAPI provideWxClient(AppModule instance) {
    // A null client from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideWxClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
