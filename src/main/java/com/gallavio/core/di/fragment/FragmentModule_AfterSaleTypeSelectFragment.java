/*
 * Registers AfterSaleTypeSelectFragment for member injection: its class maps to the factory of
 * AfterSaleTypeSelectFragmentSubcomponent, which a dispatching injector uses to build the injector
 * for that fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.aftersale.AfterSaleTypeSelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent.class)
public abstract class FragmentModule_AfterSaleTypeSelectFragment {
  private FragmentModule_AfterSaleTypeSelectFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AfterSaleTypeSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AfterSaleTypeSelectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AfterSaleTypeSelectFragmentSubcomponent extends AndroidInjector<AfterSaleTypeSelectFragment> {
    /**
     * Dagger supplies the implementation; create receives the AfterSaleTypeSelectFragment and
     * returns its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AfterSaleTypeSelectFragment> {}
  }
}
