/*
 * Registers OrderSubmitFragment in the class-keyed map of injector factories, backed by a
 * subcomponent that exists only to inject that fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.order.OrderSubmitFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_OrderConfirmFragmentInjector.OrderSubmitFragmentSubcomponent.class)
public abstract class FragmentModule_OrderConfirmFragmentInjector {
  private FragmentModule_OrderConfirmFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OrderSubmitFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderSubmitFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderSubmitFragmentSubcomponent extends AndroidInjector<OrderSubmitFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderSubmitFragment> {}
  }
}
