/*
 * Registers VideoTrimActivity for map-based injection: the module declares its subcomponent and
 * maps VideoTrimActivity.class to that subcomponent's factory.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.video.VideoTrimActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_VideoTrimActivity.VideoTrimActivitySubcomponent.class)
public abstract class ActivityModule_VideoTrimActivity {
  private ActivityModule_VideoTrimActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VideoTrimActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoTrimActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is built each time a VideoTrimActivity is injected, so ActivityScope
   * instances last only as long as that one activity's subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface VideoTrimActivitySubcomponent extends AndroidInjector<VideoTrimActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoTrimActivity> {}
  }
}
