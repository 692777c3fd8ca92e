/*
 * Makes ToolsWaterBodyFragment injectable by dagger-android. Its class maps to a subcomponent
 * factory, and each injection builds a new subcomponent from that factory.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.tools.ToolsWaterBodyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ToolsWaterBodyFragment.ToolsWaterBodyFragmentSubcomponent.class)
public abstract class FragmentModule_ToolsWaterBodyFragment {
  private FragmentModule_ToolsWaterBodyFragment() {}

  /**
   * Lookup is by the fragment's exact runtime class, so the key must name ToolsWaterBodyFragment
   * itself and not a supertype.
   */
  @Binds
  @IntoMap
  @ClassKey(ToolsWaterBodyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ToolsWaterBodyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ToolsWaterBodyFragmentSubcomponent extends AndroidInjector<ToolsWaterBodyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ToolsWaterBodyFragment> {}
  }
}
