/*
 * Builds MarketDetailViewModel instances from three use-case providers. get asks each provider for
 * one value and passes the three to newInstance, which calls the constructor. newInstance can also
 * be called directly when the use cases are already in hand.
 */
package com.gallavio.features.presentation.market;

import com.gallavio.features.domain.usecase.GetClassifyGoodsList;
import com.gallavio.features.domain.usecase.GetMarketActivity;
import com.gallavio.features.domain.usecase.GetMarketDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketDetailViewModel_Factory implements Factory<MarketDetailViewModel> {
  private final Provider<GetMarketDetail> getMarketDetailProvider;

  private final Provider<GetMarketActivity> getMarketActivityProvider;

  private final Provider<GetClassifyGoodsList> getGoodsListProvider;

  public MarketDetailViewModel_Factory(Provider<GetMarketDetail> getMarketDetailProvider,
      Provider<GetMarketActivity> getMarketActivityProvider,
      Provider<GetClassifyGoodsList> getGoodsListProvider) {
    this.getMarketDetailProvider = getMarketDetailProvider;
    this.getMarketActivityProvider = getMarketActivityProvider;
    this.getGoodsListProvider = getGoodsListProvider;
  }

  /**
   * Each call constructs a new view model, and nothing here caches it, so two calls never return
   * the same object.
   */
  @Override
  public MarketDetailViewModel get() {
    return newInstance(getMarketDetailProvider.get(), getMarketActivityProvider.get(), getGoodsListProvider.get());
  }

  public static MarketDetailViewModel_Factory create(
      Provider<GetMarketDetail> getMarketDetailProvider,
      Provider<GetMarketActivity> getMarketActivityProvider,
      Provider<GetClassifyGoodsList> getGoodsListProvider) {
    return new MarketDetailViewModel_Factory(getMarketDetailProvider, getMarketActivityProvider, getGoodsListProvider);
  }

  /**
   * The three arguments reach the constructor in the order received, with no null check here.
   */
  public static MarketDetailViewModel newInstance(GetMarketDetail getMarketDetail,
      GetMarketActivity getMarketActivity, GetClassifyGoodsList getGoodsList) {
    return new MarketDetailViewModel(getMarketDetail, getMarketActivity, getGoodsList);
  }
}
