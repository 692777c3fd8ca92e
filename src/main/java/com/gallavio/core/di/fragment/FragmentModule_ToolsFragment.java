/*
 * Adds ToolsFragment to the dagger-android injector map, pairing its class with a factory for a
 * subcomponent that injects that fragment's members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.tools.ToolsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ToolsFragment.ToolsFragmentSubcomponent.class)
public abstract class FragmentModule_ToolsFragment {
  /**
   * Never instantiated: the module only declares abstract bindings, which Dagger reads without an
   * instance.
   */
  private FragmentModule_ToolsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ToolsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ToolsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ToolsFragmentSubcomponent extends AndroidInjector<ToolsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ToolsFragment> {}
  }
}
