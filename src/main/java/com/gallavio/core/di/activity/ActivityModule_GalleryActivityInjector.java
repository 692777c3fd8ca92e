/*
 * Supplies injection for GalleryActivity: a scoped subcomponent is declared here, and its factory
 * goes into the activity-injector map keyed by GalleryActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.gallery.GalleryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent.class)
public abstract class ActivityModule_GalleryActivityInjector {
  private ActivityModule_GalleryActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
    /**
     * The factory's create method takes the activity instance and returns a subcomponent whose
     * inject call fills in that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryActivity> {}
  }
}
