/*
 * Declares InterestActivity's injection subcomponent and registers its factory in the multibound
 * map of activity injector factories, keyed by InterestActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.interest.InterestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_InterestActivityInjector.InterestActivitySubcomponent.class)
public abstract class ActivityModule_InterestActivityInjector {
  private ActivityModule_InterestActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InterestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InterestActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface InterestActivitySubcomponent extends AndroidInjector<InterestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InterestActivity> {}
  }
}
