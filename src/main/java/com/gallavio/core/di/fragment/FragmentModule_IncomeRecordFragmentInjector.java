/*
 * Enables injection for IncomeRecordFragment by binding the nested subcomponent's factory into the
 * map of injector factories keyed by IncomeRecordFragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.account.IncomeRecordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_IncomeRecordFragmentInjector.IncomeRecordFragmentSubcomponent.class)
public abstract class FragmentModule_IncomeRecordFragmentInjector {
  private FragmentModule_IncomeRecordFragmentInjector() {}

  /**
   * Dagger reports a build error if another module contributes under the IncomeRecordFragment key,
   * so this entry must stay unique.
   */
  @Binds
  @IntoMap
  @ClassKey(IncomeRecordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncomeRecordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IncomeRecordFragmentSubcomponent extends AndroidInjector<IncomeRecordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncomeRecordFragment> {}
  }
}
