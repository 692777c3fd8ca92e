/*
 * Declares the injection subcomponent for VideoRecordActivity and places its factory in the
 * multibound map of activity injector factories, keyed by VideoRecordActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.video.VideoRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_VideoRecordActivity.VideoRecordActivitySubcomponent.class)
public abstract class ActivityModule_VideoRecordActivity {
  private ActivityModule_VideoRecordActivity() {}

  /**
   * The binding is abstract because it only aliases the subcomponent factory to the map's value
   * type, so there is no method body to run.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoRecordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoRecordActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface VideoRecordActivitySubcomponent extends AndroidInjector<VideoRecordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoRecordActivity> {}
  }
}
