/*
 * Puts ToolsSalinityFragment into the dagger-android injector map, keyed by its class, with a
 * factory for the subcomponent that performs its injection.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.tools.ToolsSalinityFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ToolsSalinityFragment.ToolsSalinityFragmentSubcomponent.class)
public abstract class FragmentModule_ToolsSalinityFragment {
  /**
   * Private so the module cannot be instantiated; its one binding is abstract and needs no module
   * instance.
   */
  private FragmentModule_ToolsSalinityFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ToolsSalinityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ToolsSalinityFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ToolsSalinityFragmentSubcomponent extends AndroidInjector<ToolsSalinityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ToolsSalinityFragment> {}
  }
}
