/*
 * Declares a subcomponent for SplashAdvActivity and binds its factory into the activity-injector
 * map keyed by SplashAdvActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.splash.SplashAdvActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SplashAdvActivityInjector.SplashAdvActivitySubcomponent.class)
public abstract class ActivityModule_SplashAdvActivityInjector {
  private ActivityModule_SplashAdvActivityInjector() {}

  /**
   * The entry is separate from the SplashActivity entry, since keys match on the exact class and
   * two equal keys would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashAdvActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashAdvActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SplashAdvActivitySubcomponent extends AndroidInjector<SplashAdvActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashAdvActivity> {}
  }
}
