/*
 * Registers SettingsFragment for member injection under Dagger Android via its own subcomponent
 * and a class-keyed map entry for that subcomponent's factory.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.class)
public abstract class FragmentModule_SettingsFragmentInjector {
  private FragmentModule_SettingsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent instance serves one fragment instance and can also read the parent's
   * bindings.
   */
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
