/*
 * Registers CashOutFragment for dagger.android injection by binding its subcomponent factory into
 * the map keyed by fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.account.CashOutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent.class)
public abstract class FragmentModule_CashOutFragmentInjector {
  private FragmentModule_CashOutFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CashOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashOutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CashOutFragmentSubcomponent extends AndroidInjector<CashOutFragment> {
    /**
     * Dagger supplies the implementation. create(fragment) returns a CashOutFragmentSubcomponent
     * whose inject call fills that fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutFragment> {}
  }
}
