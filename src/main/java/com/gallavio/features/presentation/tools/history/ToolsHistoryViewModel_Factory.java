/*
 * Builds ToolsHistoryViewModel objects from a GetToolsRecords and a DeleteToolsRecords. get asks
 * both providers for fresh values on every call. newInstance lets a caller that already holds both
 * dependencies build a view model without providers.
 */
package com.gallavio.features.presentation.tools.history;

import com.gallavio.features.domain.usecase.DeleteToolsRecords;
import com.gallavio.features.domain.usecase.GetToolsRecords;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsHistoryViewModel_Factory implements Factory<ToolsHistoryViewModel> {
  private final Provider<GetToolsRecords> getToolsRecordsProvider;

  private final Provider<DeleteToolsRecords> deleteToolsRecordsProvider;

  public ToolsHistoryViewModel_Factory(Provider<GetToolsRecords> getToolsRecordsProvider,
      Provider<DeleteToolsRecords> deleteToolsRecordsProvider) {
    this.getToolsRecordsProvider = getToolsRecordsProvider;
    this.deleteToolsRecordsProvider = deleteToolsRecordsProvider;
  }

  /**
   * Each call yields a new view model, because newInstance always runs the constructor and nothing
   * is cached here.
   */
  @Override
  public ToolsHistoryViewModel get() {
    return newInstance(getToolsRecordsProvider.get(), deleteToolsRecordsProvider.get());
  }

  public static ToolsHistoryViewModel_Factory create(
      Provider<GetToolsRecords> getToolsRecordsProvider,
      Provider<DeleteToolsRecords> deleteToolsRecordsProvider) {
    return new ToolsHistoryViewModel_Factory(getToolsRecordsProvider, deleteToolsRecordsProvider);
  }

  /**
   * Performs no checks; both arguments go straight to the view model constructor in this order.
   */
  public static ToolsHistoryViewModel newInstance(GetToolsRecords getToolsRecords,
      DeleteToolsRecords deleteToolsRecords) {
    return new ToolsHistoryViewModel(getToolsRecords, deleteToolsRecords);
  }
}
