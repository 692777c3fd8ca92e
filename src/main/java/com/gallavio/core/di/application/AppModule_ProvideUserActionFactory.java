/*
 * Builds the UserAction binding by taking a UserAction.Impl from its provider and passing it
 * through AppModule.provideUserAction. Consumers asking for UserAction get whatever that module
 * method returns for the Impl.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.UserAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserActionFactory implements Factory<UserAction> {
  private final AppModule module;

  private final Provider<UserAction.Impl> dataSourceProvider;

  public AppModule_ProvideUserActionFactory(AppModule module,
      Provider<UserAction.Impl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserAction get() {
    // Each call reads dataSourceProvider first, then delegates to the static method below.
    return provideUserAction(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideUserActionFactory create(AppModule module,
      Provider<UserAction.Impl> dataSourceProvider) {
    return new AppModule_ProvideUserActionFactory(module, dataSourceProvider);
  }

  public static UserAction provideUserAction(AppModule instance, UserAction.Impl dataSource) {
    // A null from the module method ends here in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserAction(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
