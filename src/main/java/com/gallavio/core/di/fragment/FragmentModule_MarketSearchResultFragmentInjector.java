/*
 * Makes MarketSearchResultFragment injectable: its class keys an entry in the map of injector
 * factories, and the subcomponent that entry creates fills the fragment's @Inject fields from the
 * graph.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.market.search.result.MarketSearchResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MarketSearchResultFragmentInjector.MarketSearchResultFragmentSubcomponent.class)
public abstract class FragmentModule_MarketSearchResultFragmentInjector {
  private FragmentModule_MarketSearchResultFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MarketSearchResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketSearchResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MarketSearchResultFragmentSubcomponent extends AndroidInjector<MarketSearchResultFragment> {
    /**
     * create is handed the fragment being injected and returns the subcomponent that performs its
     * injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketSearchResultFragment> {}
  }
}
