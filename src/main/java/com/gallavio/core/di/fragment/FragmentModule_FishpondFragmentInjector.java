/*
 * Supplies an injector for FishpondFragment. The nested subcomponent's factory goes into the
 * class-keyed injector map, and the subcomponent injects the fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.fishpond.FishpondFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FishpondFragmentInjector.FishpondFragmentSubcomponent.class)
public abstract class FragmentModule_FishpondFragmentInjector {
  private FragmentModule_FishpondFragmentInjector() {}

  /**
   * Dagger fails at build time if another module also binds a factory for the FishpondFragment
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(FishpondFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FishpondFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FishpondFragmentSubcomponent extends AndroidInjector<FishpondFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FishpondFragment> {}
  }
}
