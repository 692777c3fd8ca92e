/*
 * Maps BlacklistFragment's class to the BlacklistFragmentSubcomponent factory, from which the
 * dispatching injector builds the injector for each BlacklistFragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.blacklist.BlacklistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent.class)
public abstract class FragmentModule_BlacklistFragment {
  /**
   * Never instantiated; Dagger reads the abstract binding without a module instance.
   */
  private FragmentModule_BlacklistFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BlacklistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlacklistFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BlacklistFragmentSubcomponent extends AndroidInjector<BlacklistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlacklistFragment> {}
  }
}
