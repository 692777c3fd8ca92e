/*
 * Makes TaskCenterFragment injectable through dagger-android by binding its subcomponent factory
 * into the class-keyed injector map that the dispatching injector reads.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.task.TaskCenterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TaskCenterFragmentInjector.TaskCenterFragmentSubcomponent.class)
public abstract class FragmentModule_TaskCenterFragmentInjector {
  private FragmentModule_TaskCenterFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskCenterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TaskCenterFragmentSubcomponent extends AndroidInjector<TaskCenterFragment> {
    /**
     * create takes the fragment instance, and the returned subcomponent then injects it; a new
     * subcomponent is built for each injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskCenterFragment> {}
  }
}
