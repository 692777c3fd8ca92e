/*
 * Gives Dagger new TaskCenterViewModel objects built from three use-case providers. get() takes
 * one instance from each provider and passes them to newInstance, which calls the constructor.
 * Because of that, every get() returns a separate view model; create and the constructor only
 * store the providers.
 */
package com.gallavio.features.presentation.task;

import com.gallavio.features.domain.usecase.GetCreditGoodsList;
import com.gallavio.features.domain.usecase.GetTaskList;
import com.gallavio.features.domain.usecase.InitTaskCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCenterViewModel_Factory implements Factory<TaskCenterViewModel> {
  private final Provider<InitTaskCenter> initTaskCenterProvider;

  private final Provider<GetTaskList> getTaskListProvider;

  private final Provider<GetCreditGoodsList> getCreditGoodsListProvider;

  public TaskCenterViewModel_Factory(
      Provider<InitTaskCenter> initTaskCenterProvider,
      Provider<GetTaskList> getTaskListProvider,
      Provider<GetCreditGoodsList> getCreditGoodsListProvider) {
    this.initTaskCenterProvider = initTaskCenterProvider;
    this.getTaskListProvider = getTaskListProvider;
    this.getCreditGoodsListProvider = getCreditGoodsListProvider;
  }

  /**
   * The providers are read in constructor-argument order: task-center init, then task list, then
   * credit goods list.
   */
  @Override
  public TaskCenterViewModel get() {
    return newInstance(
        initTaskCenterProvider.get(), getTaskListProvider.get(), getCreditGoodsListProvider.get());
  }

  public static TaskCenterViewModel_Factory create(
      Provider<InitTaskCenter> initTaskCenterProvider,
      Provider<GetTaskList> getTaskListProvider,
      Provider<GetCreditGoodsList> getCreditGoodsListProvider) {
    return new TaskCenterViewModel_Factory(
        initTaskCenterProvider, getTaskListProvider, getCreditGoodsListProvider);
  }

  /**
   * Lets code that already holds the three use cases build a view model without providers. The
   * arguments go straight to the constructor with no null check.
   */
  public static TaskCenterViewModel newInstance(InitTaskCenter initTaskCenter,
      GetTaskList getTaskList, GetCreditGoodsList getCreditGoodsList) {
    return new TaskCenterViewModel(initTaskCenter, getTaskList, getCreditGoodsList);
  }
}
