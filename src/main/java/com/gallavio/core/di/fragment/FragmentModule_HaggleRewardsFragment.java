/*
 * Lets HaggleRewardsFragment be injected. The factory of the subcomponent below enters the
 * class-keyed injector map, and the subcomponent fills the fragment's members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.haggle.HaggleRewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_HaggleRewardsFragment.HaggleRewardsFragmentSubcomponent.class)
public abstract class FragmentModule_HaggleRewardsFragment {
  private FragmentModule_HaggleRewardsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HaggleRewardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HaggleRewardsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HaggleRewardsFragmentSubcomponent extends AndroidInjector<HaggleRewardsFragment> {
    /**
     * Dagger implements this factory; create receives the HaggleRewardsFragment instance and
     * returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HaggleRewardsFragment> {}
  }
}
