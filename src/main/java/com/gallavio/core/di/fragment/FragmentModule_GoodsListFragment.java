/*
 * Gives GoodsListFragment its injector by placing the subcomponent's factory into the Dagger map
 * keyed by that fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.goodslist.GoodsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_GoodsListFragment.GoodsListFragmentSubcomponent.class)
public abstract class FragmentModule_GoodsListFragment {
  private FragmentModule_GoodsListFragment() {}

  /**
   * Dagger fails the build if any other module contributes under the GoodsListFragment key, so
   * this entry must stay unique.
   */
  @Binds
  @IntoMap
  @ClassKey(GoodsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoodsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GoodsListFragmentSubcomponent extends AndroidInjector<GoodsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoodsListFragment> {}
  }
}
