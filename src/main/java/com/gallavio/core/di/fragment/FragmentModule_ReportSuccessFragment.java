/*
 * Lets ReportSuccessFragment be injected through Dagger Android: the subcomponent declared here is
 * reached via its factory, which this module places in the class-keyed injector map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.report.ReportSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ReportSuccessFragment.ReportSuccessFragmentSubcomponent.class)
public abstract class FragmentModule_ReportSuccessFragment {
  private FragmentModule_ReportSuccessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportSuccessFragmentSubcomponent extends AndroidInjector<ReportSuccessFragment> {
    /**
     * The Factory type carries no methods of its own; create comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportSuccessFragment> {}
  }
}
