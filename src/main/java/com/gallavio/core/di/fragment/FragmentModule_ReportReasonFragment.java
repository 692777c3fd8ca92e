/*
 * Hooks ReportReasonFragment into Dagger Android by declaring its subcomponent and binding that
 * subcomponent's factory into the map keyed by fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.report.ReportReasonFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ReportReasonFragment.ReportReasonFragmentSubcomponent.class)
public abstract class FragmentModule_ReportReasonFragment {
  /**
   * Never instantiated. Dagger uses only the abstract binding and the subcomponent list on the
   * annotation.
   */
  private FragmentModule_ReportReasonFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportReasonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportReasonFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportReasonFragmentSubcomponent extends AndroidInjector<ReportReasonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportReasonFragment> {}
  }
}
