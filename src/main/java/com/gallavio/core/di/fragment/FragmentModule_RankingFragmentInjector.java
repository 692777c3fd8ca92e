/*
 * Registers NewRankingFragment for Dagger Android injection, binding the factory of its
 * subcomponent into the multibound map keyed by that fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.ranking.NewRankingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RankingFragmentInjector.NewRankingFragmentSubcomponent.class)
public abstract class FragmentModule_RankingFragmentInjector {
  private FragmentModule_RankingFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NewRankingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewRankingFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent and the map key both target NewRankingFragment, so that class is the one this
   * module makes injectable.
   */
  @Subcomponent
  public interface NewRankingFragmentSubcomponent extends AndroidInjector<NewRankingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewRankingFragment> {}
  }
}
