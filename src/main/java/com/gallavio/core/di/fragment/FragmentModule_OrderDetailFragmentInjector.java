/*
 * Makes OrderDetailFragment injectable via the map of injector factories: the entry key is its
 * class, and the value creates the subcomponent that injects it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.order.OrderDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent.class)
public abstract class FragmentModule_OrderDetailFragmentInjector {
  private FragmentModule_OrderDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OrderDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
    /**
     * create takes the OrderDetailFragment instance and returns the subcomponent that then injects
     * that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {}
  }
}
