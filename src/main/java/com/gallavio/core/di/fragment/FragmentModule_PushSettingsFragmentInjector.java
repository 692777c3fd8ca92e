/*
 * Declares how PushSettingsFragment gets its dependencies under Dagger Android: a subcomponent for
 * that fragment and a @Binds entry placing its factory in the class-keyed map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.PushSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PushSettingsFragmentInjector.PushSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_PushSettingsFragmentInjector {
  private FragmentModule_PushSettingsFragmentInjector() {}

  /**
   * Lookup uses the fragment's runtime class, so a subclass of PushSettingsFragment would not
   * match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(PushSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PushSettingsFragmentSubcomponent extends AndroidInjector<PushSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushSettingsFragment> {}
  }
}
