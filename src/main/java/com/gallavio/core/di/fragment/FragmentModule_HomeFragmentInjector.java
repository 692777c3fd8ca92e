/*
 * Provides HomeFragment's injector by contributing the nested subcomponent's factory to the map
 * keyed by HomeFragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_HomeFragmentInjector.HomeFragmentSubcomponent.class)
public abstract class FragmentModule_HomeFragmentInjector {
  private FragmentModule_HomeFragmentInjector() {}

  /**
   * The key and the subcomponent's type argument must both be HomeFragment so that a lookup by the
   * fragment's class returns the matching factory.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
