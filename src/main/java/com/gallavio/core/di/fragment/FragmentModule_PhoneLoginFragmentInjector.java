/*
 * Makes PhoneLoginFragment injectable by contributing a class-keyed entry to the map of injector
 * factories, which points at the factory of the fragment's own subcomponent.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.login.PhoneLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module annotation attaches it as a child of any component
 * installing this module.
 */
@dagger.Module(subcomponents = FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent.class)
public abstract class FragmentModule_PhoneLoginFragmentInjector {
  private FragmentModule_PhoneLoginFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PhoneLoginFragmentSubcomponent extends AndroidInjector<PhoneLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneLoginFragment> {}
  }
}
