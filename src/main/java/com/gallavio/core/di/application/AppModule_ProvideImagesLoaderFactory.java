/*
 * Supplies an ImagesLoader to Dagger by calling AppModule.provideImagesLoader on each get().
 * Whether one instance is reused is up to AppModule.
 */
package com.gallavio.core.di.application;

import com.gallavio.core.utils.ImagesLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImagesLoaderFactory implements Factory<ImagesLoader> {
  private final AppModule module;

  public AppModule_ProvideImagesLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImagesLoader get() {
    return provideImagesLoader(module);
  }

  public static AppModule_ProvideImagesLoaderFactory create(AppModule module) {
    return new AppModule_ProvideImagesLoaderFactory(module);
  }

  public static ImagesLoader provideImagesLoader(AppModule instance) {
    // A null return throws NullPointerException with this message instead of handing null to the
    // injection site.
    return Preconditions.checkNotNull(instance.provideImagesLoader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
