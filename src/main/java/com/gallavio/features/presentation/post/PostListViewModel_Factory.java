/*
 * Builds PostListViewModel objects from eight use-case Providers supplied once at construction.
 * Each get() resolves all eight Providers in constructor parameter order and hands the results to
 * newInstance, which calls the PostListViewModel constructor. create and the constructor only
 * store the Providers, so nothing is resolved until get() runs.
 */
package com.gallavio.features.presentation.post;

import com.gallavio.features.domain.usecase.GetCraftsCount;
import com.gallavio.features.domain.usecase.GetHighQualityAnswers;
import com.gallavio.features.domain.usecase.GetPostFishpondList;
import com.gallavio.features.domain.usecase.GetPostList;
import com.gallavio.features.domain.usecase.GetRaceAnswer;
import com.gallavio.features.domain.usecase.GetRecommendAdvList;
import com.gallavio.features.domain.usecase.GetRecommendHead;
import com.gallavio.features.domain.usecase.GetUserCollectCounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostListViewModel_Factory implements Factory<PostListViewModel> {
  /**
   * Field names follow the constructor parameters rather than the use-case types: getPostsProvider
   * supplies GetPostList and getFishpondListProvider supplies GetPostFishpondList.
   */
  private final Provider<GetPostList> getPostsProvider;

  private final Provider<GetPostFishpondList> getFishpondListProvider;

  private final Provider<GetCraftsCount> getCraftsCountProvider;

  private final Provider<GetUserCollectCounts> getUserCollectCountsProvider;

  private final Provider<GetRaceAnswer> getRaceAnswerProvider;

  private final Provider<GetRecommendAdvList> getRecommendAdvListProvider;

  private final Provider<GetHighQualityAnswers> getHighQualityAnswersProvider;

  private final Provider<GetRecommendHead> getRecommendHeadProvider;

  /**
   * No Provider is checked here, so a null one surfaces as a NullPointerException on the first
   * get().
   */
  public PostListViewModel_Factory(Provider<GetPostList> getPostsProvider,
      Provider<GetPostFishpondList> getFishpondListProvider,
      Provider<GetCraftsCount> getCraftsCountProvider,
      Provider<GetUserCollectCounts> getUserCollectCountsProvider,
      Provider<GetRaceAnswer> getRaceAnswerProvider,
      Provider<GetRecommendAdvList> getRecommendAdvListProvider,
      Provider<GetHighQualityAnswers> getHighQualityAnswersProvider,
      Provider<GetRecommendHead> getRecommendHeadProvider) {
    this.getPostsProvider = getPostsProvider;
    this.getFishpondListProvider = getFishpondListProvider;
    this.getCraftsCountProvider = getCraftsCountProvider;
    this.getUserCollectCountsProvider = getUserCollectCountsProvider;
    this.getRaceAnswerProvider = getRaceAnswerProvider;
    this.getRecommendAdvListProvider = getRecommendAdvListProvider;
    this.getHighQualityAnswersProvider = getHighQualityAnswersProvider;
    this.getRecommendHeadProvider = getRecommendHeadProvider;
  }

  /**
   * Every call constructs a new PostListViewModel, because newInstance uses new, and any reuse
   * across calls has to come from whoever holds the returned object. Java evaluates the eight
   * get() calls left to right before newInstance runs, so if one Provider throws, construction
   * stops and the later Providers are never asked.
   */
  @Override
  public PostListViewModel get() {
    return newInstance(getPostsProvider.get(), getFishpondListProvider.get(), getCraftsCountProvider.get(), getUserCollectCountsProvider.get(), getRaceAnswerProvider.get(), getRecommendAdvListProvider.get(), getHighQualityAnswersProvider.get(), getRecommendHeadProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these arguments in this order.
   */
  public static PostListViewModel_Factory create(Provider<GetPostList> getPostsProvider,
      Provider<GetPostFishpondList> getFishpondListProvider,
      Provider<GetCraftsCount> getCraftsCountProvider,
      Provider<GetUserCollectCounts> getUserCollectCountsProvider,
      Provider<GetRaceAnswer> getRaceAnswerProvider,
      Provider<GetRecommendAdvList> getRecommendAdvListProvider,
      Provider<GetHighQualityAnswers> getHighQualityAnswersProvider,
      Provider<GetRecommendHead> getRecommendHeadProvider) {
    return new PostListViewModel_Factory(getPostsProvider, getFishpondListProvider, getCraftsCountProvider, getUserCollectCountsProvider, getRaceAnswerProvider, getRecommendAdvListProvider, getHighQualityAnswersProvider, getRecommendHeadProvider);
  }

  /**
   * Takes use cases that are already resolved, so a caller can build the view model without any
   * Providers. The argument order must match the PostListViewModel constructor, and the distinct
   * parameter types enforce this at compile time.
   */
  public static PostListViewModel newInstance(GetPostList getPosts,
      GetPostFishpondList getFishpondList, GetCraftsCount getCraftsCount,
      GetUserCollectCounts getUserCollectCounts, GetRaceAnswer getRaceAnswer,
      GetRecommendAdvList getRecommendAdvList, GetHighQualityAnswers getHighQualityAnswers,
      GetRecommendHead getRecommendHead) {
    return new PostListViewModel(getPosts, getFishpondList, getCraftsCount, getUserCollectCounts, getRaceAnswer, getRecommendAdvList, getHighQualityAnswers, getRecommendHead);
  }
}
