/*
 * Makes SimpleLinkActivity injectable: the module declares its subcomponent and binds that
 * subcomponent's factory under SimpleLinkActivity.class in the injector-factory map.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.link.SimpleLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SimpleLinkActivity.SimpleLinkActivitySubcomponent.class)
public abstract class ActivityModule_SimpleLinkActivity {
  private ActivityModule_SimpleLinkActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SimpleLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleLinkActivitySubcomponent.Factory builder);

  /**
   * Each injection of a SimpleLinkActivity builds a new subcomponent, so ActivityScope-bound
   * objects are not shared between two such activities.
   */
  @ActivityScope
  @Subcomponent
  public interface SimpleLinkActivitySubcomponent extends AndroidInjector<SimpleLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleLinkActivity> {}
  }
}
