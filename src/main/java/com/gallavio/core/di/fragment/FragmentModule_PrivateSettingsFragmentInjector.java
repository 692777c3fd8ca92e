/*
 * Adds PrivateSettingsFragment to the map of injector factories keyed by class. A lookup by that
 * class yields the factory whose subcomponent fills the fragment's @Inject members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.PrivateSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PrivateSettingsFragmentInjector.PrivateSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_PrivateSettingsFragmentInjector {
  private FragmentModule_PrivateSettingsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PrivateSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivateSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PrivateSettingsFragmentSubcomponent extends AndroidInjector<PrivateSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivateSettingsFragment> {}
  }
}
