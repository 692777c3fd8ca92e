/*
 * Makes UserProfileFragment injectable through dagger-android by storing its subcomponent factory
 * in the injector map under the fragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.user.UserProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UserProfileFragmentInjector.UserProfileFragmentSubcomponent.class)
public abstract class FragmentModule_UserProfileFragmentInjector {
  private FragmentModule_UserProfileFragmentInjector() {}

  /**
   * If this binding is removed, injecting UserProfileFragment fails at runtime, because no factory
   * is bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(UserProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileFragment> {}
  }
}
