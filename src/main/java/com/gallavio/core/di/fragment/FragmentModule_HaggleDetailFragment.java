/*
 * Supplies member injection for HaggleDetailFragment by binding the nested subcomponent's factory
 * into the class-keyed map of AndroidInjector factories.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.haggle.HaggleDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_HaggleDetailFragment.HaggleDetailFragmentSubcomponent.class)
public abstract class FragmentModule_HaggleDetailFragment {
  /**
   * The private constructor blocks instances; Dagger reads only the abstract binding and the
   * subcomponents list of this module.
   */
  private FragmentModule_HaggleDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HaggleDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HaggleDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HaggleDetailFragmentSubcomponent extends AndroidInjector<HaggleDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HaggleDetailFragment> {}
  }
}
