/*
 * Binds MedalDetailFragment.class to the factory of a subcomponent whose only role is to inject
 * MedalDetailFragment instances.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.medal.MedalDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module attaches it as a child of whichever component installs
 * the module.
 */
@dagger.Module(subcomponents = FragmentModule_MedalDetailFragment.MedalDetailFragmentSubcomponent.class)
public abstract class FragmentModule_MedalDetailFragment {
  private FragmentModule_MedalDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MedalDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedalDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MedalDetailFragmentSubcomponent extends AndroidInjector<MedalDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedalDetailFragment> {}
  }
}
