/*
 * Registers the factory for MedalOwnerListFragment's subcomponent in the map of injector
 * factories, keyed by the fragment's class so the dispatch step can find it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.medal.MedalOwnerListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MedalOwnerListFragment.MedalOwnerListFragmentSubcomponent.class)
public abstract class FragmentModule_MedalOwnerListFragment {
  private FragmentModule_MedalOwnerListFragment() {}

  /**
   * Another contribution with the MedalOwnerListFragment.class key would clash with this one and
   * fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(MedalOwnerListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedalOwnerListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MedalOwnerListFragmentSubcomponent extends AndroidInjector<MedalOwnerListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedalOwnerListFragment> {}
  }
}
