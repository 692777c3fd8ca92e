/*
 * Enables injection of AfterSaleSubmitFragment by binding its AfterSaleSubmitFragmentSubcomponent
 * factory into the class-keyed injector map, from which the factory is looked up per fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.aftersale.AfterSaleSubmitFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent.class)
public abstract class FragmentModule_AfterSaleSubmitFragment {
  private FragmentModule_AfterSaleSubmitFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AfterSaleSubmitFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AfterSaleSubmitFragmentSubcomponent.Factory builder);

  /**
   * With no modules declared, the subcomponent draws on the parent component's bindings and the
   * fragment passed to create.
   */
  @Subcomponent
  public interface AfterSaleSubmitFragmentSubcomponent extends AndroidInjector<AfterSaleSubmitFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AfterSaleSubmitFragment> {}
  }
}
