/*
 * Provides the injector-map entry for MarketSearchFragment: its class is the key, and the factory
 * of the subcomponent below is the value used to inject it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.market.search.MarketSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MarketSearchFragmentInjector.MarketSearchFragmentSubcomponent.class)
public abstract class FragmentModule_MarketSearchFragmentInjector {
  private FragmentModule_MarketSearchFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MarketSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketSearchFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares nothing itself, so inject(MarketSearchFragment), inherited from
   * AndroidInjector, is all it offers.
   */
  @Subcomponent
  public interface MarketSearchFragmentSubcomponent extends AndroidInjector<MarketSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketSearchFragment> {}
  }
}
