/*
 * Registers ToolsGlassThicknessFragment with dagger-android. Its class keys a subcomponent factory
 * in the injector map, and the injector uses that factory to build a subcomponent for the fragment
 * and inject it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.tools.ToolsGlassThicknessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ToolsGlassThicknessFragment.ToolsGlassThicknessFragmentSubcomponent.class)
public abstract class FragmentModule_ToolsGlassThicknessFragment {
  private FragmentModule_ToolsGlassThicknessFragment() {}

  /**
   * Without this entry, injecting the fragment fails, because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ToolsGlassThicknessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ToolsGlassThicknessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ToolsGlassThicknessFragmentSubcomponent extends AndroidInjector<ToolsGlassThicknessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ToolsGlassThicknessFragment> {}
  }
}
