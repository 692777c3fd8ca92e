/*
 * Binds ChangeAvatarFragmentSubcomponent.Factory into dagger.android's class-keyed injector map,
 * so a ChangeAvatarFragment can be injected through a subcomponent made for it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.user.ChangeAvatarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent.class)
public abstract class FragmentModule_ChangeAvatarFragmentInjector {
  private FragmentModule_ChangeAvatarFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeAvatarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeAvatarFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangeAvatarFragmentSubcomponent extends AndroidInjector<ChangeAvatarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAvatarFragment> {}
  }
}
