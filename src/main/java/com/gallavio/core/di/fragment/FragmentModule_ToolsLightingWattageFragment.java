/*
 * Registers ToolsLightingWattageFragment for dagger-android injection. The fragment class keys a
 * factory that builds a subcomponent around one fragment instance and injects it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.tools.ToolsLightingWattageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ToolsLightingWattageFragment.ToolsLightingWattageFragmentSubcomponent.class)
public abstract class FragmentModule_ToolsLightingWattageFragment {
  private FragmentModule_ToolsLightingWattageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ToolsLightingWattageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ToolsLightingWattageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ToolsLightingWattageFragmentSubcomponent extends AndroidInjector<ToolsLightingWattageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ToolsLightingWattageFragment> {}
  }
}
