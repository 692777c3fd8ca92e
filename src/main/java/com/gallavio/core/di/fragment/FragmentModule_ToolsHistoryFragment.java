/*
 * Provides the dagger-android injection path for ToolsHistoryFragment by mapping the fragment
 * class to its subcomponent factory.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.tools.history.ToolsHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ToolsHistoryFragment.ToolsHistoryFragmentSubcomponent.class)
public abstract class FragmentModule_ToolsHistoryFragment {
  private FragmentModule_ToolsHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ToolsHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ToolsHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ToolsHistoryFragmentSubcomponent extends AndroidInjector<ToolsHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ToolsHistoryFragment> {}
  }
}
