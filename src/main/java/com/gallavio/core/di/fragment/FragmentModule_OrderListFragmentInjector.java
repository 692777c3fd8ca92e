/*
 * Adds OrderListFragment to the class-keyed map of injector factories. The factory bound here
 * creates the subcomponent that performs its member injection.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.order.OrderListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_OrderListFragmentInjector.OrderListFragmentSubcomponent.class)
public abstract class FragmentModule_OrderListFragmentInjector {
  private FragmentModule_OrderListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OrderListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderListFragment> {}
  }
}
