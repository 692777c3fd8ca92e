/*
 * Builds IncomeRecordViewModel objects from a GetIncomeModules provider and a GetIncomeRecords
 * provider. get() resolves both providers and constructs a new view model on every call, while
 * newInstance builds one from values already in hand.
 */
package com.gallavio.features.presentation.account;

import com.gallavio.features.domain.usecase.GetIncomeModules;
import com.gallavio.features.domain.usecase.GetIncomeRecords;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeRecordViewModel_Factory implements Factory<IncomeRecordViewModel> {
  private final Provider<GetIncomeModules> getIncomeModulesProvider;

  private final Provider<GetIncomeRecords> getIncomeRecordsProvider;

  public IncomeRecordViewModel_Factory(Provider<GetIncomeModules> getIncomeModulesProvider,
      Provider<GetIncomeRecords> getIncomeRecordsProvider) {
    this.getIncomeModulesProvider = getIncomeModulesProvider;
    this.getIncomeRecordsProvider = getIncomeRecordsProvider;
  }

  /**
   * Every call constructs a new IncomeRecordViewModel, so whether a view model is reused depends
   * on whoever calls get().
   */
  @Override
  public IncomeRecordViewModel get() {
    return newInstance(getIncomeModulesProvider.get(), getIncomeRecordsProvider.get());
  }

  public static IncomeRecordViewModel_Factory create(
      Provider<GetIncomeModules> getIncomeModulesProvider,
      Provider<GetIncomeRecords> getIncomeRecordsProvider) {
    return new IncomeRecordViewModel_Factory(getIncomeModulesProvider, getIncomeRecordsProvider);
  }

  /**
   * The arguments reach the constructor in this order: modules first, records second.
   */
  public static IncomeRecordViewModel newInstance(GetIncomeModules getIncomeModules,
      GetIncomeRecords getIncomeRecords) {
    return new IncomeRecordViewModel(getIncomeModules, getIncomeRecords);
  }
}
