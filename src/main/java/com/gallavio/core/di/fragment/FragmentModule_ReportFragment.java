/*
 * Dagger Android wiring for ReportFragment: a dedicated subcomponent plus a class-keyed map entry
 * pointing at its factory, used when the fragment requests injection.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.report.ReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ReportFragment.ReportFragmentSubcomponent.class)
public abstract class FragmentModule_ReportFragment {
  private FragmentModule_ReportFragment() {}

  /**
   * The wildcard value type lets factories for different fragment classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportFragmentSubcomponent extends AndroidInjector<ReportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFragment> {}
  }
}
