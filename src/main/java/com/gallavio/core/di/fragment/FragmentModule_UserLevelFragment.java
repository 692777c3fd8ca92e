/*
 * Adds UserLevelFragment to the class-keyed dagger-android injector map, with a factory for the
 * subcomponent that injects the fragment's members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.level.UserLevelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UserLevelFragment.UserLevelFragmentSubcomponent.class)
public abstract class FragmentModule_UserLevelFragment {
  private FragmentModule_UserLevelFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserLevelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserLevelFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its single job is inject(UserLevelFragment), drawing on its own
   * bindings and those of the installing component.
   */
  @Subcomponent
  public interface UserLevelFragmentSubcomponent extends AndroidInjector<UserLevelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserLevelFragment> {}
  }
}
