/*
 * Gives SpikeGoodsListFragment Dagger Android member injection by declaring its subcomponent and
 * binding that subcomponent's factory into the map keyed by fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.market.spike.SpikeGoodsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SpikeGoodsListFragmentInjector.SpikeGoodsListFragmentSubcomponent.class)
public abstract class FragmentModule_SpikeGoodsListFragmentInjector {
  private FragmentModule_SpikeGoodsListFragmentInjector() {}

  /**
   * The factory is offered only as a map value. Injection code retrieves it through the
   * SpikeGoodsListFragment key, then calls create and inject.
   */
  @Binds
  @IntoMap
  @ClassKey(SpikeGoodsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpikeGoodsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SpikeGoodsListFragmentSubcomponent extends AndroidInjector<SpikeGoodsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpikeGoodsListFragment> {}
  }
}
