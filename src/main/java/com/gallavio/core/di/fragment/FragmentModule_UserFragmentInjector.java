/*
 * Registers OtherUserFragment with dagger-android. The injector map entry under that class holds
 * the factory for the subcomponent that injects it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.user.OtherUserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent.class)
public abstract class FragmentModule_UserFragmentInjector {
  private FragmentModule_UserFragmentInjector() {}

  /**
   * The entry is keyed by OtherUserFragment; injection of any other class does not use it.
   */
  @Binds
  @IntoMap
  @ClassKey(OtherUserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtherUserFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OtherUserFragmentSubcomponent extends AndroidInjector<OtherUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtherUserFragment> {}
  }
}
