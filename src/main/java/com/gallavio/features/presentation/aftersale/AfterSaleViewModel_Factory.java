/*
 * Builds AfterSaleViewModel instances from three use-case providers. get asks each provider for a
 * value, in constructor-argument order, and passes the three values to newInstance, which calls
 * the view model's constructor directly. create wraps the providers into a factory, and
 * newInstance can be used on its own when the three values are already at hand.
 */
package com.gallavio.features.presentation.aftersale;

import com.gallavio.features.domain.usecase.ApplyAfterSale;
import com.gallavio.features.domain.usecase.GetAfterSaleReasonList;
import com.gallavio.features.domain.usecase.GetOrderDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSaleViewModel_Factory implements Factory<AfterSaleViewModel> {
  private final Provider<GetOrderDetail> getOrderDetailProvider;

  private final Provider<GetAfterSaleReasonList> getAfterSaleReasonListProvider;

  private final Provider<ApplyAfterSale> applyAfterSaleProvider;

  public AfterSaleViewModel_Factory(Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<GetAfterSaleReasonList> getAfterSaleReasonListProvider,
      Provider<ApplyAfterSale> applyAfterSaleProvider) {
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.getAfterSaleReasonListProvider = getAfterSaleReasonListProvider;
    this.applyAfterSaleProvider = applyAfterSaleProvider;
  }

  /**
   * Every call asks all three providers again and returns a new view model, since nothing is
   * cached here.
   */
  @Override
  public AfterSaleViewModel get() {
    return newInstance(getOrderDetailProvider.get(), getAfterSaleReasonListProvider.get(), applyAfterSaleProvider.get());
  }

  public static AfterSaleViewModel_Factory create(
      Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<GetAfterSaleReasonList> getAfterSaleReasonListProvider,
      Provider<ApplyAfterSale> applyAfterSaleProvider) {
    return new AfterSaleViewModel_Factory(getOrderDetailProvider, getAfterSaleReasonListProvider, applyAfterSaleProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null checks, in the same order as the
   * providers used by get.
   */
  public static AfterSaleViewModel newInstance(GetOrderDetail getOrderDetail,
      GetAfterSaleReasonList getAfterSaleReasonList, ApplyAfterSale applyAfterSale) {
    return new AfterSaleViewModel(getOrderDetail, getAfterSaleReasonList, applyAfterSale);
  }
}
