/*
 * Declares the injection subcomponent for SimpleSplashActivity and contributes its factory to the
 * multibound activity-injector map, keyed by SimpleSplashActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.splash.SimpleSplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SimpleSplashActivityInjector.SimpleSplashActivitySubcomponent.class)
public abstract class ActivityModule_SimpleSplashActivityInjector {
  private ActivityModule_SimpleSplashActivityInjector() {}

  /**
   * The builder parameter is the subcomponent factory itself, which the component can supply
   * because the module lists the subcomponent, and the binding just widens its type.
   */
  @Binds
  @IntoMap
  @ClassKey(SimpleSplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleSplashActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SimpleSplashActivitySubcomponent extends AndroidInjector<SimpleSplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleSplashActivity> {}
  }
}
