/*
 * Connects LoginActivity to map-based injection: a subcomponent is declared for it, and its
 * factory is bound under LoginActivity.class in the injector-factory map.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class ActivityModule_LoginActivityInjector {
  private ActivityModule_LoginActivityInjector() {}

  /**
   * This entry stays separate from the AuthLoginActivity entry because its key is
   * LoginActivity.class, and lookup uses the exact runtime class of the activity.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
