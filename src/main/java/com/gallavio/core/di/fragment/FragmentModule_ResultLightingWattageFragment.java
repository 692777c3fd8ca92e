/*
 * Provides the Dagger Android hookup for ResultLightingWattageFragment: its subcomponent is listed
 * on the module so Dagger builds it, and its factory is added to the map keyed by the fragment
 * class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.tools.ResultLightingWattageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ResultLightingWattageFragment.ResultLightingWattageFragmentSubcomponent.class)
public abstract class FragmentModule_ResultLightingWattageFragment {
  private FragmentModule_ResultLightingWattageFragment() {}

  /**
   * Bound as a map value rather than provided directly, so callers fetch it by the fragment's
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(ResultLightingWattageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResultLightingWattageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResultLightingWattageFragmentSubcomponent extends AndroidInjector<ResultLightingWattageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResultLightingWattageFragment> {}
  }
}
