/*
 * Lets DragGalleryActivity be injected: the module names a subcomponent for that activity, and its
 * one binding exposes the subcomponent's factory under the activity's class key.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.gallery.DragGalleryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent.class)
public abstract class ActivityModule_DragGalleryActivityInjector {
  private ActivityModule_DragGalleryActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DragGalleryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DragGalleryActivitySubcomponent.Factory builder);

  /**
   * ActivityScope ties scoped bindings to this subcomponent, so each subcomponent that is created
   * (one per injected activity) holds its own instances.
   */
  @ActivityScope
  @Subcomponent
  public interface DragGalleryActivitySubcomponent extends AndroidInjector<DragGalleryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DragGalleryActivity> {}
  }
}
