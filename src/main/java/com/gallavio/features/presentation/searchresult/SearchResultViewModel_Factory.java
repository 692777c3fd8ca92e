/*
 * Creates SearchResultViewModel objects from two use-case providers: get() fetches both and passes
 * them to newInstance, which calls the constructor, so every get() yields a new view model.
 */
package com.gallavio.features.presentation.searchresult;

import com.gallavio.features.domain.usecase.GetSearchFishpondList;
import com.gallavio.features.domain.usecase.GetSearchResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<GetSearchResult> getSearchResultProvider;

  private final Provider<GetSearchFishpondList> getFishpondListProvider;

  public SearchResultViewModel_Factory(
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<GetSearchFishpondList> getFishpondListProvider) {
    this.getSearchResultProvider = getSearchResultProvider;
    this.getFishpondListProvider = getFishpondListProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // The search-result use case is resolved before the fishpond-list one, matching the
    // constructor's parameter order.
    return newInstance(getSearchResultProvider.get(), getFishpondListProvider.get());
  }

  public static SearchResultViewModel_Factory create(
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<GetSearchFishpondList> getFishpondListProvider) {
    // Only wraps the two providers; neither is resolved until get() runs.
    return new SearchResultViewModel_Factory(getSearchResultProvider, getFishpondListProvider);
  }

  /**
   * Takes ready use-case objects and passes them unchanged, in the same order, to the constructor.
   */
  public static SearchResultViewModel newInstance(
      GetSearchResult getSearchResult,
      GetSearchFishpondList getFishpondListProvider) {
    return new SearchResultViewModel(getSearchResult, getFishpondListProvider);
  }
}
