/*
 * Lets ShoppingCartFragment be injected through Dagger Android: the subcomponent named on the
 * module is built by its factory, which the @Binds method files under the fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.market.cart.ShoppingCartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.class)
public abstract class FragmentModule_ShoppingCartFragmentInjector {
  private FragmentModule_ShoppingCartFragmentInjector() {}

  /**
   * A component's map allows one key per class, so a second module keyed to ShoppingCartFragment
   * in the same component fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingCartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShoppingCartFragmentSubcomponent extends AndroidInjector<ShoppingCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingCartFragment> {}
  }
}
