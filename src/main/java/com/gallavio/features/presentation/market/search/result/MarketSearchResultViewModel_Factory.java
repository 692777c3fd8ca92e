/*
 * Builds MarketSearchResultViewModel instances. Each get() call fetches a search-result use case
 * from its provider and passes it to newInstance, which constructs a new view model.
 */
package com.gallavio.features.presentation.market.search.result;

import com.gallavio.features.domain.usecase.GetMarketSearchResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketSearchResultViewModel_Factory implements Factory<MarketSearchResultViewModel> {
  private final Provider<GetMarketSearchResult> getSearchResultProvider;

  public MarketSearchResultViewModel_Factory(
      Provider<GetMarketSearchResult> getSearchResultProvider) {
    this.getSearchResultProvider = getSearchResultProvider;
  }

  @Override
  public MarketSearchResultViewModel get() {
    // Constructs a new view model on every call, never a cached one.
    return newInstance(getSearchResultProvider.get());
  }

  public static MarketSearchResultViewModel_Factory create(
      Provider<GetMarketSearchResult> getSearchResultProvider) {
    return new MarketSearchResultViewModel_Factory(getSearchResultProvider);
  }

  /**
   * Builds a view model directly from a ready use case, without any provider.
   */
  public static MarketSearchResultViewModel newInstance(GetMarketSearchResult getSearchResult) {
    return new MarketSearchResultViewModel(getSearchResult);
  }
}
