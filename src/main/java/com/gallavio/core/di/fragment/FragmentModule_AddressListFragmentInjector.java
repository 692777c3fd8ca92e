/*
 * Maps AddressListFragment's class to the AddressListFragmentSubcomponent factory, so a
 * dispatching injector can build that subcomponent and inject the fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.order.AddressListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent.class)
public abstract class FragmentModule_AddressListFragmentInjector {
  /**
   * Never instantiated; the module holds only an abstract binding, which Dagger reads from the
   * declaration.
   */
  private FragmentModule_AddressListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AddressListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddressListFragmentSubcomponent extends AndroidInjector<AddressListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressListFragment> {}
  }
}
