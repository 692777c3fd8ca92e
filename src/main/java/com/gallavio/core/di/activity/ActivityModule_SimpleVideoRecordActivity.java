/*
 * Wires SimpleVideoRecordActivity into map-based injection: a subcomponent is declared for it, and
 * its factory is bound under SimpleVideoRecordActivity.class in the injector-factory map.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.video.SimpleVideoRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SimpleVideoRecordActivity.SimpleVideoRecordActivitySubcomponent.class)
public abstract class ActivityModule_SimpleVideoRecordActivity {
  private ActivityModule_SimpleVideoRecordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SimpleVideoRecordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleVideoRecordActivitySubcomponent.Factory builder);

  /**
   * The subcomponent extends AndroidInjector for this activity, so its single inject method fills
   * in a SimpleVideoRecordActivity's fields using the parent's bindings and its own.
   */
  @ActivityScope
  @Subcomponent
  public interface SimpleVideoRecordActivitySubcomponent extends AndroidInjector<SimpleVideoRecordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleVideoRecordActivity> {}
  }
}
