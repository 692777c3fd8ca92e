/*
 * Binds CouponListFragmentSubcomponent.Factory into dagger.android's injector map under
 * CouponListFragment.class, so a CouponListFragment can be injected through its own subcomponent.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.coupon.CouponListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CouponListFragment.CouponListFragmentSubcomponent.class)
public abstract class FragmentModule_CouponListFragment {
  /**
   * Private, because the class holds declarations only.
   */
  private FragmentModule_CouponListFragment() {}

  /**
   * Dagger reports an error if another binding in the same map uses this ClassKey.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CouponListFragmentSubcomponent extends AndroidInjector<CouponListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponListFragment> {}
  }
}
