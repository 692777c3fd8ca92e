/*
 * Builds OrderListViewModel instances for Dagger. get() resolves a GetOrderList from the stored
 * provider and hands it to newInstance, so every get() call constructs a new view model.
 * newInstance also lets a caller that already holds a GetOrderList build one directly, without a
 * provider.
 */
package com.gallavio.features.presentation.order;

import com.gallavio.features.domain.usecase.GetOrderList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  private final Provider<GetOrderList> getOrderListProvider;

  public OrderListViewModel_Factory(Provider<GetOrderList> getOrderListProvider) {
    this.getOrderListProvider = getOrderListProvider;
  }

  @Override
  public OrderListViewModel get() {
    return newInstance(getOrderListProvider.get());
  }

  public static OrderListViewModel_Factory create(Provider<GetOrderList> getOrderListProvider) {
    return new OrderListViewModel_Factory(getOrderListProvider);
  }

  public static OrderListViewModel newInstance(GetOrderList getOrderList) {
    return new OrderListViewModel(getOrderList);
  }
}
