/*
 * Builds SearchViewModel objects from four use-case providers. get() resolves each provider in
 * constructor order and hands the results to the static newInstance, which calls the
 * SearchViewModel constructor directly. create is the static entry point that wraps the providers.
 * Each get() call constructs a new SearchViewModel, whatever the providers return.
 */
package com.gallavio.features.presentation.search;

import com.gallavio.features.domain.usecase.ClearSearchRecords;
import com.gallavio.features.domain.usecase.GetHotTopicList;
import com.gallavio.features.domain.usecase.GetSearchRecords;
import com.gallavio.features.domain.usecase.Search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Search> searchProvider;

  private final Provider<GetSearchRecords> getSearchRecordsProvider;

  private final Provider<ClearSearchRecords> clearSearchRecordsProvider;

  private final Provider<GetHotTopicList> getHotTopicListProvider;

  public SearchViewModel_Factory(
      Provider<Search> searchProvider,
      Provider<GetSearchRecords> getSearchRecordsProvider,
      Provider<ClearSearchRecords> clearSearchRecordsProvider,
      Provider<GetHotTopicList> getHotTopicListProvider) {
    this.searchProvider = searchProvider;
    this.getSearchRecordsProvider = getSearchRecordsProvider;
    this.clearSearchRecordsProvider = clearSearchRecordsProvider;
    this.getHotTopicListProvider = getHotTopicListProvider;
  }

  /**
   * The four get() calls run left to right, so a provider that throws stops construction before
   * any view model exists.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(
        searchProvider.get(),
        getSearchRecordsProvider.get(),
        clearSearchRecordsProvider.get(),
        getHotTopicListProvider.get());
  }

  /**
   * Only stores the four providers; nothing is resolved until get() is called.
   */
  public static SearchViewModel_Factory create(
      Provider<Search> searchProvider,
      Provider<GetSearchRecords> getSearchRecordsProvider,
      Provider<ClearSearchRecords> clearSearchRecordsProvider,
      Provider<GetHotTopicList> getHotTopicListProvider) {
    return new SearchViewModel_Factory(
        searchProvider,
        getSearchRecordsProvider,
        clearSearchRecordsProvider,
        getHotTopicListProvider);
  }

  /**
   * Skips providers entirely: the caller supplies ready use-case objects, which go unchanged to
   * the constructor in the same order.
   */
  public static SearchViewModel newInstance(
      Search search,
      GetSearchRecords getSearchRecords,
      ClearSearchRecords clearSearchRecords,
      GetHotTopicList getHotTopicList) {
    return new SearchViewModel(search, getSearchRecords, clearSearchRecords, getHotTopicList);
  }
}
