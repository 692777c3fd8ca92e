/*
 * Registers LocationFragment for injection: its class keys a map entry whose value is the factory
 * of the subcomponent that injects it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.location.LocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module annotation makes it a child of whichever component
 * includes this module.
 */
@dagger.Module(subcomponents = FragmentModule_LocationFragmentInjector.LocationFragmentSubcomponent.class)
public abstract class FragmentModule_LocationFragmentInjector {
  private FragmentModule_LocationFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationFragmentSubcomponent extends AndroidInjector<LocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationFragment> {}
  }
}
