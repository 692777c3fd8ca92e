/*
 * Supplies a StillPrefs to Dagger by calling AppModule.provideStillPrefs on each get(). The
 * factory holds only the module.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.StillPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideStillPrefsFactory implements Factory<StillPrefs> {
  private final AppModule module;

  public AppModule_ProvideStillPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StillPrefs get() {
    return provideStillPrefs(module);
  }

  public static AppModule_ProvideStillPrefsFactory create(AppModule module) {
    return new AppModule_ProvideStillPrefsFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, which keeps
   * injected StillPrefs non-null.
   */
  public static StillPrefs provideStillPrefs(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideStillPrefs(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
