/*
 * Supplies the injection path for SimpleCaptureActivity by declaring a scoped subcomponent for it
 * and placing that subcomponent's factory in the class-keyed injector map.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.video.SimpleCaptureActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_SimpleCaptureActivity.SimpleCaptureActivitySubcomponent.class)
public abstract class ActivityModule_SimpleCaptureActivity {
  private ActivityModule_SimpleCaptureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SimpleCaptureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleCaptureActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SimpleCaptureActivitySubcomponent extends AndroidInjector<SimpleCaptureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleCaptureActivity> {}
  }
}
