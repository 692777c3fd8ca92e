/*
 * Makes LotteryDetailFragment injectable through the map of injector factories. The entry's key is
 * the fragment class, and its value creates a subcomponent that fills the fragment's fields.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.lottery.LotteryDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_LotteryDetailFragment.LotteryDetailFragmentSubcomponent.class)
public abstract class FragmentModule_LotteryDetailFragment {
  private FragmentModule_LotteryDetailFragment() {}

  /**
   * Map keys must be unique across the graph, so this class key may be contributed only once.
   */
  @Binds
  @IntoMap
  @ClassKey(LotteryDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LotteryDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LotteryDetailFragmentSubcomponent extends AndroidInjector<LotteryDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LotteryDetailFragment> {}
  }
}
