/*
 * Adds ManageBankCardFragment to the map of injector factories keyed by class. The value is the
 * factory for a subcomponent whose inject fills the fragment's @Inject members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.account.ManageBankCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent.class)
public abstract class FragmentModule_ManageBankCardFragmentInjector {
  private FragmentModule_ManageBankCardFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ManageBankCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageBankCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageBankCardFragmentSubcomponent extends AndroidInjector<ManageBankCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageBankCardFragment> {}
  }
}
