/*
 * Supplies a ScreenshotObserver to Dagger by delegating to AppModule.provideScreenshotObserver.
 * Each get() makes a new call to the module, so sharing one observer depends on AppModule or on
 * scoping.
 */
package com.gallavio.core.di.application;

import com.gallavio.core.utils.ScreenshotObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideScreenshotObserverFactory implements Factory<ScreenshotObserver> {
  private final AppModule module;

  public AppModule_ProvideScreenshotObserverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ScreenshotObserver get() {
    return provideScreenshotObserver(module);
  }

  public static AppModule_ProvideScreenshotObserverFactory create(AppModule module) {
    return new AppModule_ProvideScreenshotObserverFactory(module);
  }

  /**
   * A null result throws NullPointerException with the message below.
   */
  public static ScreenshotObserver provideScreenshotObserver(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideScreenshotObserver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
