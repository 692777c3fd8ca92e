/*
 * Binds OrderGroupFragment.class to the factory for an OrderGroupFragment subcomponent, so a
 * class-keyed lookup while injecting that fragment resolves here.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.order.OrderGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * As a listed subcomponent, it becomes a child of whichever component installs this module and can
 * draw on that component's bindings.
 */
@dagger.Module(subcomponents = FragmentModule_OrderGroupFragment.OrderGroupFragmentSubcomponent.class)
public abstract class FragmentModule_OrderGroupFragment {
  private FragmentModule_OrderGroupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderGroupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderGroupFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderGroupFragmentSubcomponent extends AndroidInjector<OrderGroupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderGroupFragment> {}
  }
}
