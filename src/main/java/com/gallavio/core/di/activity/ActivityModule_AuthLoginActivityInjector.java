/*
 * Declares a per-activity subcomponent for AuthLoginActivity and publishes its factory in the
 * class-keyed map of injector factories that dagger.android consults when injecting an activity.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.login.AuthLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent.class)
public abstract class ActivityModule_AuthLoginActivityInjector {
  private ActivityModule_AuthLoginActivityInjector() {}

  /**
   * The key is AuthLoginActivity.class, and map keys must be unique, so a second entry with this
   * key anywhere in the same graph would stop the component from building.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthLoginActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AuthLoginActivitySubcomponent extends AndroidInjector<AuthLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthLoginActivity> {}
  }
}
