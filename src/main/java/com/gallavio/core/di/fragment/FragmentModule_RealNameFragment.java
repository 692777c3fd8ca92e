/*
 * Registers RealNameFragment for member injection by declaring a subcomponent for it and mapping
 * the fragment class to that subcomponent's factory.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.RealNameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RealNameFragment.RealNameFragmentSubcomponent.class)
public abstract class FragmentModule_RealNameFragment {
  private FragmentModule_RealNameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RealNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RealNameFragmentSubcomponent.Factory builder);

  /**
   * Each create(fragment) call on the factory yields a fresh subcomponent for that instance rather
   * than a shared one.
   */
  @Subcomponent
  public interface RealNameFragmentSubcomponent extends AndroidInjector<RealNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RealNameFragment> {}
  }
}
