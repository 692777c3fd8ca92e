/*
 * Wires ErrorActivity into map-based injection by declaring its subcomponent and binding that
 * subcomponent's factory as the AndroidInjector.Factory for ErrorActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.error.ErrorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ErrorActivity.ErrorActivitySubcomponent.class)
public abstract class ActivityModule_ErrorActivity {
  /**
   * The constructor is private and never called, because the class holds only abstract bindings
   * and no instance of it is needed.
   */
  private ActivityModule_ErrorActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ErrorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ErrorActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ErrorActivitySubcomponent extends AndroidInjector<ErrorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErrorActivity> {}
  }
}
