/*
 * Registers ChosenWeeklyFragment for dagger.android injection by binding its subcomponent factory
 * into the class-keyed injector map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.common.ChosenWeeklyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent.class)
public abstract class FragmentModule_ChosenWeeklyFragment {
  /**
   * Private to keep this declaration holder from being instantiated.
   */
  private FragmentModule_ChosenWeeklyFragment() {}

  /**
   * Only declares which factory sits under the key. The abstract method has no body and is never
   * invoked directly.
   */
  @Binds
  @IntoMap
  @ClassKey(ChosenWeeklyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChosenWeeklyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChosenWeeklyFragmentSubcomponent extends AndroidInjector<ChosenWeeklyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChosenWeeklyFragment> {}
  }
}
