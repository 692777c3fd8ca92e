/*
 * Registers the injector for GoodsDetailFragment. The nested subcomponent injects that fragment,
 * and its factory is bound into the class-keyed injector map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.goods.GoodsDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent.class)
public abstract class FragmentModule_GoodsFragmentInjector {
  private FragmentModule_GoodsFragmentInjector() {}

  /**
   * The map key is GoodsDetailFragment, matching the subcomponent's type argument; both must name
   * the same class for the lookup to return the right factory.
   */
  @Binds
  @IntoMap
  @ClassKey(GoodsDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoodsDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GoodsDetailFragmentSubcomponent extends AndroidInjector<GoodsDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoodsDetailFragment> {}
  }
}
