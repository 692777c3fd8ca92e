/*
 * Lets dagger.android inject CancelAccountFragment3. The binding below puts the subcomponent's
 * factory into a map keyed by CancelAccountFragment3.class, and an injector uses that factory to
 * create a subcomponent for each fragment it injects.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment3;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent.class)
public abstract class FragmentModule_CancelAccountFragment3 {
  private FragmentModule_CancelAccountFragment3() {}

  @Binds
  @IntoMap
  @ClassKey(CancelAccountFragment3.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelAccountFragment3Subcomponent.Factory builder);

  /**
   * Declares no modules, so it can inject only bindings reachable from its parent component.
   */
  @Subcomponent
  public interface CancelAccountFragment3Subcomponent extends AndroidInjector<CancelAccountFragment3> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelAccountFragment3> {}
  }
}
