/*
 * Supplies a Retrofit instance to Dagger by calling AppModule.provideRetrofit on every get(). The
 * factory keeps no copy of the result.
 */
package com.gallavio.core.di.application;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideRetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a null
   * Retrofit.
   */
  public static Retrofit provideRetrofit(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
