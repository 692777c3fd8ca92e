/*
 * Provides GlobalPrefs by calling AppModule.provideGlobalPrefs, which takes no dependencies, and
 * throws if the result is null.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.GlobalPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGlobalPrefsFactory implements Factory<GlobalPrefs> {
  private final AppModule module;

  public AppModule_ProvideGlobalPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GlobalPrefs get() {
    // The module method runs on every call, and the result is not stored.
    return provideGlobalPrefs(module);
  }

  public static AppModule_ProvideGlobalPrefsFactory create(AppModule module) {
    return new AppModule_ProvideGlobalPrefsFactory(module);
  }

  public static GlobalPrefs provideGlobalPrefs(AppModule instance) {
    // A null from provideGlobalPrefs throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideGlobalPrefs(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
