/*
 * Provides the injector-map entry for ProductionAppealFragment, keyed by its class, whose factory
 * creates a subcomponent that exists only to inject that fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.production.ProductionAppealFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProductionAppealFragment.ProductionAppealFragmentSubcomponent.class)
public abstract class FragmentModule_ProductionAppealFragment {
  private FragmentModule_ProductionAppealFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductionAppealFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductionAppealFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductionAppealFragmentSubcomponent extends AndroidInjector<ProductionAppealFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductionAppealFragment> {}
  }
}
