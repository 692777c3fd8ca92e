/*
 * Makes VideoEditActivity injectable by declaring its scoped subcomponent and binding that
 * subcomponent's factory into the injector-factory map under VideoEditActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.video.VideoEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_VideoEditActivity.VideoEditActivitySubcomponent.class)
public abstract class ActivityModule_VideoEditActivity {
  private ActivityModule_VideoEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VideoEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoEditActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface VideoEditActivitySubcomponent extends AndroidInjector<VideoEditActivity> {
    /**
     * The factory's create method receives the VideoEditActivity instance, which is then bound
     * inside the subcomponent it builds.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoEditActivity> {}
  }
}
