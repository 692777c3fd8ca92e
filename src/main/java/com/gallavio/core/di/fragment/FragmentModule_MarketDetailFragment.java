/*
 * Registers MarketDetailFragment for injection via a class-keyed map entry, whose value creates a
 * subcomponent that serves only that one fragment type.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.market.MarketDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MarketDetailFragment.MarketDetailFragmentSubcomponent.class)
public abstract class FragmentModule_MarketDetailFragment {
  private FragmentModule_MarketDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MarketDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MarketDetailFragmentSubcomponent extends AndroidInjector<MarketDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketDetailFragment> {}
  }
}
