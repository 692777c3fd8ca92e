/*
 * Wires injection for FishSubjectFragment by adding the factory of the subcomponent declared below
 * to the map of injector factories keyed by class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.fishpond.wiki.FishSubjectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FishSubjectFragmentInjector.FishSubjectFragmentSubcomponent.class)
public abstract class FragmentModule_FishSubjectFragmentInjector {
  private FragmentModule_FishSubjectFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FishSubjectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FishSubjectFragmentSubcomponent.Factory builder);

  /**
   * Each create call on the factory yields a new subcomponent for one FishSubjectFragment, which
   * the subcomponent then injects.
   */
  @Subcomponent
  public interface FishSubjectFragmentSubcomponent extends AndroidInjector<FishSubjectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FishSubjectFragment> {}
  }
}
