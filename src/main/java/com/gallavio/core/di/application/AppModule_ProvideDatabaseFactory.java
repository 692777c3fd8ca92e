/*
 * Provides CommonDatabase by calling AppModule.provideDatabase, which has no dependencies, and
 * rejects a null return.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDatabaseFactory implements Factory<CommonDatabase> {
  private final AppModule module;

  public AppModule_ProvideDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CommonDatabase get() {
    // The module is called on every get(), with no caching in this class.
    return provideDatabase(module);
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseFactory(module);
  }

  public static CommonDatabase provideDatabase(AppModule instance) {
    // checkNotNull throws NullPointerException if provideDatabase returns null.
    return Preconditions.checkNotNull(instance.provideDatabase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
