/*
 * Adds MedalListFragment to the class-keyed injector map, pointing it at a subcomponent that
 * exists only to inject that fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.medal.MedalListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MedalListFragment.MedalListFragmentSubcomponent.class)
public abstract class FragmentModule_MedalListFragment {
  private FragmentModule_MedalListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MedalListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedalListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MedalListFragmentSubcomponent extends AndroidInjector<MedalListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedalListFragment> {}
  }
}
