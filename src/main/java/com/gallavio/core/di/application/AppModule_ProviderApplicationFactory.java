/*
 * Provides Application by passing the Application from applicationProvider through
 * AppModule.providerApplication. The injected value is whatever that module method returns for it,
 * which need not be the provider's own object.
 */
package com.gallavio.core.di.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProviderApplicationFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    // The provider is read on each get, before the module method runs.
    return providerApplication(module, applicationProvider.get());
  }

  public static AppModule_ProviderApplicationFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProviderApplicationFactory(module, applicationProvider);
  }

  public static Application providerApplication(AppModule instance, Application application) {
    // checkNotNull rejects a null return with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providerApplication(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
