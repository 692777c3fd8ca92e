/*
 * Registers ProductionListFragment for Dagger Android member injection by declaring its own
 * subcomponent and binding that subcomponent's factory into the class-keyed injector-factory map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.exhibition.ProductionListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProductionListFragmentInjector.ProductionListFragmentSubcomponent.class)
public abstract class FragmentModule_ProductionListFragmentInjector {
  private FragmentModule_ProductionListFragmentInjector() {}

  /**
   * The map key is the exact fragment class. A second binding with the same key in one component
   * fails Dagger's graph validation.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductionListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductionListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductionListFragmentSubcomponent extends AndroidInjector<ProductionListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductionListFragment> {}
  }
}
