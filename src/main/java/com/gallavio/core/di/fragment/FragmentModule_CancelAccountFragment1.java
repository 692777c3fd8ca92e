/*
 * Adds CancelAccountFragment1 to the injector-factory map under its class, so each such fragment
 * is injected by a CancelAccountFragment1Subcomponent built from that factory.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment1;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CancelAccountFragment1.CancelAccountFragment1Subcomponent.class)
public abstract class FragmentModule_CancelAccountFragment1 {
  private FragmentModule_CancelAccountFragment1() {}

  /**
   * CancelAccountFragment1.class is the entry's key; a duplicate key in one component graph would
   * fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(CancelAccountFragment1.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelAccountFragment1Subcomponent.Factory builder);

  @Subcomponent
  public interface CancelAccountFragment1Subcomponent extends AndroidInjector<CancelAccountFragment1> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelAccountFragment1> {}
  }
}
