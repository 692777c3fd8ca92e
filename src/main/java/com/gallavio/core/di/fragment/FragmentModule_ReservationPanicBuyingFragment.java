/*
 * Supplies Dagger Android injection for ReservationPanicBuyingFragment: the module names a
 * subcomponent for the fragment and binds its factory into the multibound map, keyed by the
 * fragment class, where injection lookups find it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.market.reservation.ReservationPanicBuyingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ReservationPanicBuyingFragment.ReservationPanicBuyingFragmentSubcomponent.class)
public abstract class FragmentModule_ReservationPanicBuyingFragment {
  private FragmentModule_ReservationPanicBuyingFragment() {}

  /**
   * Removing this binding leaves the subcomponent unreachable, so injecting the fragment would
   * find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationPanicBuyingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationPanicBuyingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReservationPanicBuyingFragmentSubcomponent extends AndroidInjector<ReservationPanicBuyingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReservationPanicBuyingFragment> {}
  }
}
