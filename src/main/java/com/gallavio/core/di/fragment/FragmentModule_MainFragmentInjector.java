/*
 * Supplies the injector-map entry for MainFragment, keyed by its class and pointing at the factory
 * of a subcomponent that injects it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.main.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MainFragmentInjector.MainFragmentSubcomponent.class)
public abstract class FragmentModule_MainFragmentInjector {
  private FragmentModule_MainFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent a single inject(MainFragment) entry point.
   */
  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
