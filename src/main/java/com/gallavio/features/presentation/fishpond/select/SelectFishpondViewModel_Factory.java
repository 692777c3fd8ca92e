/*
 * Builds SelectFishpondViewModel instances from two use-case providers, either on demand through
 * get() or directly from ready values through newInstance.
 */
package com.gallavio.features.presentation.fishpond.select;

import com.gallavio.features.domain.usecase.GetFishpondPickList;
import com.gallavio.features.domain.usecase.SelectFishpond;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFishpondViewModel_Factory implements Factory<SelectFishpondViewModel> {
  private final Provider<GetFishpondPickList> getFishpondPickListProvider;

  private final Provider<SelectFishpond> selectFishpondProvider;

  public SelectFishpondViewModel_Factory(
      Provider<GetFishpondPickList> getFishpondPickListProvider,
      Provider<SelectFishpond> selectFishpondProvider) {
    this.getFishpondPickListProvider = getFishpondPickListProvider;
    this.selectFishpondProvider = selectFishpondProvider;
  }

  /**
   * Makes a new view model on every call, asking each provider once, in constructor-argument
   * order.
   */
  @Override
  public SelectFishpondViewModel get() {
    return new SelectFishpondViewModel(
        getFishpondPickListProvider.get(), selectFishpondProvider.get());
  }

  /**
   * Static way to build the factory itself; the factory holds the providers and calls none of them
   * until get() runs.
   */
  public static SelectFishpondViewModel_Factory create(
      Provider<GetFishpondPickList> getFishpondPickListProvider,
      Provider<SelectFishpond> selectFishpondProvider) {
    return new SelectFishpondViewModel_Factory(getFishpondPickListProvider, selectFishpondProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both use cases.
   */
  public static SelectFishpondViewModel newInstance(
      GetFishpondPickList getFishpondPickList, SelectFishpond selectFishpond) {
    return new SelectFishpondViewModel(getFishpondPickList, selectFishpond);
  }
}
