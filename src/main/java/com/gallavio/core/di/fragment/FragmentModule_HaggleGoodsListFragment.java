/*
 * Registers an injector for HaggleGoodsListFragment. Its subcomponent does the injection, and the
 * binding below files the factory under HaggleGoodsListFragment in the injector map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.haggle.HaggleGoodsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_HaggleGoodsListFragment.HaggleGoodsListFragmentSubcomponent.class)
public abstract class FragmentModule_HaggleGoodsListFragment {
  private FragmentModule_HaggleGoodsListFragment() {}

  /**
   * A duplicate contribution for the HaggleGoodsListFragment key from another module causes a
   * Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(HaggleGoodsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HaggleGoodsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HaggleGoodsListFragmentSubcomponent extends AndroidInjector<HaggleGoodsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HaggleGoodsListFragment> {}
  }
}
