/*
 * Registers CancelAccountFragment2 for dagger.android member injection. A subcomponent factory is
 * bound into the map keyed by fragment class, and AndroidInjector uses that map to build a
 * CancelAccountFragment2Subcomponent that injects the fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent.class)
public abstract class FragmentModule_CancelAccountFragment2 {
  private FragmentModule_CancelAccountFragment2() {}

  /**
   * The ClassKey must be the fragment's own class, since the injector looks the entry up by the
   * fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(CancelAccountFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelAccountFragment2Subcomponent.Factory builder);

  @Subcomponent
  public interface CancelAccountFragment2Subcomponent extends AndroidInjector<CancelAccountFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelAccountFragment2> {}
  }
}
