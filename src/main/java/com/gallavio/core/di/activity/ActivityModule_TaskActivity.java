/*
 * Gives TaskActivity an injection subcomponent and contributes its factory to the class-keyed map
 * of injector factories under TaskActivity.class.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.task.TaskActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_TaskActivity.TaskActivitySubcomponent.class)
public abstract class ActivityModule_TaskActivity {
  private ActivityModule_TaskActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TaskActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskActivitySubcomponent.Factory builder);

  /**
   * ActivityScope limits scoped objects to one subcomponent, and so to a single injected
   * TaskActivity.
   */
  @ActivityScope
  @Subcomponent
  public interface TaskActivitySubcomponent extends AndroidInjector<TaskActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskActivity> {}
  }
}
