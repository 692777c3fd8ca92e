/*
 * Gives OrderSubmitSuccessFragment an entry in the map of injector factories keyed by class.
 * Injecting that fragment picks the factory below and runs the subcomponent it creates.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.order.OrderSubmitSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_OrderSubmitSuccessFragmentInjector.OrderSubmitSuccessFragmentSubcomponent.class)
public abstract class FragmentModule_OrderSubmitSuccessFragmentInjector {
  private FragmentModule_OrderSubmitSuccessFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OrderSubmitSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderSubmitSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderSubmitSuccessFragmentSubcomponent extends AndroidInjector<OrderSubmitSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderSubmitSuccessFragment> {}
  }
}
