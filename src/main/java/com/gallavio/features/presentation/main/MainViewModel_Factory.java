/*
 * Builds MainViewModel instances from two use cases. get() pulls both from their providers and
 * calls the constructor on every call, so the factory shares no view model between calls.
 * newInstance skips the providers and takes ready-made arguments.
 */
package com.gallavio.features.presentation.main;

import com.gallavio.features.domain.usecase.GetCompleteTaskCount;
import com.gallavio.features.domain.usecase.InitTaskCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<InitTaskCenter> initTaskCenterProvider;

  private final Provider<GetCompleteTaskCount> getCompleteTaskCountProvider;

  public MainViewModel_Factory(Provider<InitTaskCenter> initTaskCenterProvider,
      Provider<GetCompleteTaskCount> getCompleteTaskCountProvider) {
    this.initTaskCenterProvider = initTaskCenterProvider;
    this.getCompleteTaskCountProvider = getCompleteTaskCountProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so the task-center provider is called before the
    // count provider, and the order must match the constructor's parameters.
    return new MainViewModel(initTaskCenterProvider.get(), getCompleteTaskCountProvider.get());
  }

  public static MainViewModel_Factory create(Provider<InitTaskCenter> initTaskCenterProvider,
      Provider<GetCompleteTaskCount> getCompleteTaskCountProvider) {
    return new MainViewModel_Factory(initTaskCenterProvider, getCompleteTaskCountProvider);
  }

  /**
   * Builds a view model from values the caller already holds, with no providers involved; the
   * result is the same as get() with those two values.
   */
  public static MainViewModel newInstance(InitTaskCenter initTaskCenter,
      GetCompleteTaskCount getCompleteTaskCount) {
    return new MainViewModel(initTaskCenter, getCompleteTaskCount);
  }
}
