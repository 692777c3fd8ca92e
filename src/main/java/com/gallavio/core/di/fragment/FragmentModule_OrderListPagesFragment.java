/*
 * Registers OrderListPagesFragment for injection: its class keys a map entry whose value is the
 * factory of a subcomponent that serves only that fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.order.OrderListPagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_OrderListPagesFragment.OrderListPagesFragmentSubcomponent.class)
public abstract class FragmentModule_OrderListPagesFragment {
  private FragmentModule_OrderListPagesFragment() {}

  /**
   * Only one contribution may use the OrderListPagesFragment.class key, and a duplicate would make
   * the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderListPagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderListPagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderListPagesFragmentSubcomponent extends AndroidInjector<OrderListPagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderListPagesFragment> {}
  }
}
