/*
 * Registers AddBankCardFragment under its class in the injector-factory map, so the fragment is
 * injected by an AddBankCardFragmentSubcomponent made from that factory.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.account.AddBankCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent.class)
public abstract class FragmentModule_AddBankCardFragment {
  private FragmentModule_AddBankCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddBankCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddBankCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddBankCardFragmentSubcomponent extends AndroidInjector<AddBankCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBankCardFragment> {}
  }
}
