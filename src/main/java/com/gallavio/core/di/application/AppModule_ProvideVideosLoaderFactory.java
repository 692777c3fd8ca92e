/*
 * Yields the VideosLoader built by AppModule.provideVideosLoader, which takes no dependencies, so
 * the factory holds only the module instance.
 */
package com.gallavio.core.di.application;

import com.gallavio.core.utils.VideosLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVideosLoaderFactory implements Factory<VideosLoader> {
  private final AppModule module;

  public AppModule_ProvideVideosLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VideosLoader get() {
    return provideVideosLoader(module);
  }

  public static AppModule_ProvideVideosLoaderFactory create(AppModule module) {
    return new AppModule_ProvideVideosLoaderFactory(module);
  }

  public static VideosLoader provideVideosLoader(AppModule instance) {
    // The module's result is returned unchanged unless it is null, in which case checkNotNull
    // throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideVideosLoader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
