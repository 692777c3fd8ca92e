/*
 * Declares the subcomponent that injects PreviewActivity and contributes its factory to the map of
 * activity injector factories, keyed by PreviewActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.preview.PreviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_PreviewActivity.PreviewActivitySubcomponent.class)
public abstract class ActivityModule_PreviewActivity {
  /**
   * The constructor is private because nothing creates this class: its only member is an abstract
   * binding, which is read from the annotations.
   */
  private ActivityModule_PreviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreviewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PreviewActivitySubcomponent extends AndroidInjector<PreviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewActivity> {}
  }
}
