/*
 * Adds AfterSaleDetailFragment to the map of injector factories keyed by class; the mapped factory
 * creates an AfterSaleDetailFragmentSubcomponent to inject each fragment instance.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.aftersale.AfterSaleDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent.class)
public abstract class FragmentModule_AfterSaleDetailFragment {
  private FragmentModule_AfterSaleDetailFragment() {}

  /**
   * The ClassKey makes AfterSaleDetailFragment.class the entry's key; duplicating that key in one
   * component graph would fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(AfterSaleDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AfterSaleDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AfterSaleDetailFragmentSubcomponent extends AndroidInjector<AfterSaleDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AfterSaleDetailFragment> {}
  }
}
