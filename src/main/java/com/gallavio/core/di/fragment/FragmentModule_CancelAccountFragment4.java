/*
 * Registers CancelAccountFragment4 with dagger.android by binding
 * CancelAccountFragment4Subcomponent.Factory into the class-keyed injector map. The factory's
 * create(fragment) builds the subcomponent that fills the fragment's injected members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment4;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent.class)
public abstract class FragmentModule_CancelAccountFragment4 {
  /**
   * Private, since the class only holds binding declarations for Dagger to read.
   */
  private FragmentModule_CancelAccountFragment4() {}

  @Binds
  @IntoMap
  @ClassKey(CancelAccountFragment4.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelAccountFragment4Subcomponent.Factory builder);

  @Subcomponent
  public interface CancelAccountFragment4Subcomponent extends AndroidInjector<CancelAccountFragment4> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelAccountFragment4> {}
  }
}
