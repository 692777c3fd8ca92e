/*
 * Lets SelectBankCardFragment receive dependencies via Dagger Android: the module declares its
 * subcomponent and places the subcomponent factory in the multibound map under the fragment's
 * class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.account.SelectBankCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SelectBankCardFragmentInjector.SelectBankCardFragmentSubcomponent.class)
public abstract class FragmentModule_SelectBankCardFragmentInjector {
  private FragmentModule_SelectBankCardFragmentInjector() {}

  /**
   * The map key must be the fragment's exact class; a lookup by a subclass would not reach this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectBankCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectBankCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectBankCardFragmentSubcomponent extends AndroidInjector<SelectBankCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectBankCardFragment> {}
  }
}
