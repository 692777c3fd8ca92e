/*
 * Binds the PrivateSettingsAlertFragmentSubcomponent factory into the class-keyed injector map, so
 * PrivateSettingsAlertFragment instances are injected through a subcomponent created per fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.blacklist.PrivateSettingsAlertFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_BlacklistAlertFragment.PrivateSettingsAlertFragmentSubcomponent.class)
public abstract class FragmentModule_BlacklistAlertFragment {
  private FragmentModule_BlacklistAlertFragment() {}

  /**
   * The map key is PrivateSettingsAlertFragment.class, so that fragment type is the one injected
   * through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PrivateSettingsAlertFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivateSettingsAlertFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PrivateSettingsAlertFragmentSubcomponent extends AndroidInjector<PrivateSettingsAlertFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivateSettingsAlertFragment> {}
  }
}
