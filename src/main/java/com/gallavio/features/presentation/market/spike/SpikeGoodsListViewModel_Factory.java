/*
 * Builds SpikeGoodsListViewModel instances. Each get() fetches a goods-list use case from the
 * stored provider and hands it to newInstance, which constructs a new view model.
 */
package com.gallavio.features.presentation.market.spike;

import com.gallavio.features.domain.usecase.GetSpikeGoodsList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpikeGoodsListViewModel_Factory implements Factory<SpikeGoodsListViewModel> {
  private final Provider<GetSpikeGoodsList> getSpikeGoodsListProvider;

  public SpikeGoodsListViewModel_Factory(Provider<GetSpikeGoodsList> getSpikeGoodsListProvider) {
    this.getSpikeGoodsListProvider = getSpikeGoodsListProvider;
  }

  @Override
  public SpikeGoodsListViewModel get() {
    // A new view model is created on every call; this class caches nothing.
    return newInstance(getSpikeGoodsListProvider.get());
  }

  public static SpikeGoodsListViewModel_Factory create(
      Provider<GetSpikeGoodsList> getSpikeGoodsListProvider) {
    return new SpikeGoodsListViewModel_Factory(getSpikeGoodsListProvider);
  }

  /**
   * Lets code build the view model from a ready use case without going through a provider.
   */
  public static SpikeGoodsListViewModel newInstance(GetSpikeGoodsList getSpikeGoodsList) {
    return new SpikeGoodsListViewModel(getSpikeGoodsList);
  }
}
