/*
 * Registers CraftBoxFragment with dagger.android by placing its subcomponent factory in the
 * injector map keyed by fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.craft.CraftBoxFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent.class)
public abstract class FragmentModule_CraftBoxFragment {
  /**
   * Private so the declaration holder is never instantiated.
   */
  private FragmentModule_CraftBoxFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraftBoxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CraftBoxFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CraftBoxFragmentSubcomponent extends AndroidInjector<CraftBoxFragment> {
    /**
     * Dagger implements this. create(fragment) returns the CraftBoxFragmentSubcomponent that
     * injects that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraftBoxFragment> {}
  }
}
