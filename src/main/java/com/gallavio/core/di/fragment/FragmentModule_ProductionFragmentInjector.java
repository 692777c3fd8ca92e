/*
 * Binds ProductionFragment.class to the factory of its own subcomponent, so injecting a
 * ProductionFragment is dispatched through this map entry.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.production.ProductionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProductionFragmentInjector.ProductionFragmentSubcomponent.class)
public abstract class FragmentModule_ProductionFragmentInjector {
  private FragmentModule_ProductionFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProductionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductionFragmentSubcomponent extends AndroidInjector<ProductionFragment> {
    /**
     * create receives the ProductionFragment instance and returns the subcomponent that then
     * injects that same instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductionFragment> {}
  }
}
