/*
 * Wires AddAddressFragment into class-keyed fragment injection: the map entry points at the
 * AddAddressFragmentSubcomponent factory, which creates the injector for a given fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.order.AddAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent.class)
public abstract class FragmentModule_AddAddressFragmentInjector {
  private FragmentModule_AddAddressFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AddAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAddressFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddAddressFragmentSubcomponent extends AndroidInjector<AddAddressFragment> {
    /**
     * Dagger implements this factory; its create method takes the AddAddressFragment instance and
     * returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAddressFragment> {}
  }
}
