/*
 * Registers SplashActivity's subcomponent on this module and maps SplashActivity.class to the
 * subcomponent's factory, so the activity can be injected by class lookup.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class ActivityModule_SplashActivityInjector {
  /**
   * The constructor is private because the class is never instantiated: it only carries an
   * abstract binding and the subcomponent declaration.
   */
  private ActivityModule_SplashActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
