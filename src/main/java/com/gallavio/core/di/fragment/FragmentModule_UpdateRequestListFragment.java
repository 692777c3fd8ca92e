/*
 * Binds UpdateRequestListFragment into the dagger-android injector map. The dispatching injector
 * can then find a factory for it by class and build a subcomponent that injects the fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.message.UpdateRequestListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UpdateRequestListFragment.UpdateRequestListFragmentSubcomponent.class)
public abstract class FragmentModule_UpdateRequestListFragment {
  private FragmentModule_UpdateRequestListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateRequestListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateRequestListFragmentSubcomponent.Factory builder);

  /**
   * Listed in the module's subcomponents, so it becomes a child of whichever component installs
   * the module.
   */
  @Subcomponent
  public interface UpdateRequestListFragmentSubcomponent extends AndroidInjector<UpdateRequestListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateRequestListFragment> {}
  }
}
