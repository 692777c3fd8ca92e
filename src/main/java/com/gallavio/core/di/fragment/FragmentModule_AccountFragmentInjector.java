/*
 * Adds AccountFragment to the class-keyed map of injector factories, so the fragment can be
 * injected through AccountFragmentSubcomponent, which is created on demand.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.account.AccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent.class)
public abstract class FragmentModule_AccountFragmentInjector {
  private FragmentModule_AccountFragmentInjector() {}

  /**
   * AccountFragment.class is the map key, so a second binding with that key in the same component
   * graph would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
