/*
 * Builds GoodsListViewModel instances from a GetGoodsList and a GetCoupon provider, either on
 * request through get() or directly through newInstance.
 */
package com.gallavio.features.presentation.goodslist;

import com.gallavio.features.domain.usecase.GetCoupon;
import com.gallavio.features.domain.usecase.GetGoodsList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsListViewModel_Factory implements Factory<GoodsListViewModel> {
  private final Provider<GetGoodsList> getGoodsListProvider;

  private final Provider<GetCoupon> getCouponProvider;

  public GoodsListViewModel_Factory(Provider<GetGoodsList> getGoodsListProvider,
      Provider<GetCoupon> getCouponProvider) {
    this.getGoodsListProvider = getGoodsListProvider;
    this.getCouponProvider = getCouponProvider;
  }

  @Override
  public GoodsListViewModel get() {
    // Creates a new view model on every call and asks both providers again each time.
    return newInstance(getGoodsListProvider.get(), getCouponProvider.get());
  }

  public static GoodsListViewModel_Factory create(
      Provider<GetGoodsList> getGoodsListProvider, Provider<GetCoupon> getCouponProvider) {
    return new GoodsListViewModel_Factory(getGoodsListProvider, getCouponProvider);
  }

  /**
   * Skips the providers, letting callers construct the view model from use cases they already
   * hold.
   */
  public static GoodsListViewModel newInstance(GetGoodsList getGoodsList, GetCoupon getCoupon) {
    return new GoodsListViewModel(getGoodsList, getCoupon);
  }
}
