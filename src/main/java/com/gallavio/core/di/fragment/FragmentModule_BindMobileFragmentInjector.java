/*
 * Registers BindingMobileFragment for member injection: its class keys the
 * BindingMobileFragmentSubcomponent factory in the injector map, and that factory builds the
 * subcomponent for each fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.BindingMobileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent.class)
public abstract class FragmentModule_BindMobileFragmentInjector {
  private FragmentModule_BindMobileFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BindingMobileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindingMobileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BindingMobileFragmentSubcomponent extends AndroidInjector<BindingMobileFragment> {
    /**
     * Dagger implements this; create takes the BindingMobileFragment and returns the subcomponent
     * that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BindingMobileFragment> {}
  }
}
