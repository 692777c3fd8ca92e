/*
 * Creates FishpondViewModel objects from four use-case providers. The get method reads all four
 * providers on every call and constructs a new view model from the results. The static newInstance
 * builds one from use cases already in hand, without providers. The static create only wraps the
 * four providers into a new factory.
 */
package com.gallavio.features.presentation.fishpond;

import com.gallavio.features.domain.usecase.GetCelebrityRanking;
import com.gallavio.features.domain.usecase.GetFishpondDetail;
import com.gallavio.features.domain.usecase.GetFishpondInterested;
import com.gallavio.features.domain.usecase.GetFishpondModuleList;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are held unread, so building this factory costs nothing until get is called. No
 * view model is cached, and each get produces a distinct object.
 */
public final class FishpondViewModel_Factory implements Factory<FishpondViewModel> {
  private final Provider<GetFishpondDetail> getFishpondDetailProvider;

  private final Provider<GetFishpondModuleList> getFishpondModuleListProvider;

  private final Provider<GetCelebrityRanking> getCelebrityRankingProvider;

  private final Provider<GetFishpondInterested> getFishpondInterestedProvider;

  /**
   * Stores the four providers in constructor-argument order (detail, module list, ranking,
   * interested) without calling them.
   */
  public FishpondViewModel_Factory(Provider<GetFishpondDetail> getFishpondDetailProvider,
      Provider<GetFishpondModuleList> getFishpondModuleListProvider,
      Provider<GetCelebrityRanking> getCelebrityRankingProvider,
      Provider<GetFishpondInterested> getFishpondInterestedProvider) {
    this.getFishpondDetailProvider = getFishpondDetailProvider;
    this.getFishpondModuleListProvider = getFishpondModuleListProvider;
    this.getCelebrityRankingProvider = getCelebrityRankingProvider;
    this.getFishpondInterestedProvider = getFishpondInterestedProvider;
  }

  /**
   * Each call asks every provider again and passes the results in the fixed order detail, module
   * list, ranking, interested. Changing the FishpondViewModel constructor signature requires
   * changing this line, create and newInstance together.
   */
  @Override
  public FishpondViewModel get() {
    return new FishpondViewModel(getFishpondDetailProvider.get(), getFishpondModuleListProvider.get(), getCelebrityRankingProvider.get(), getFishpondInterestedProvider.get());
  }

  /**
   * Static convenience equal to the constructor, taking the same four providers in the same order.
   */
  public static FishpondViewModel_Factory create(
      Provider<GetFishpondDetail> getFishpondDetailProvider,
      Provider<GetFishpondModuleList> getFishpondModuleListProvider,
      Provider<GetCelebrityRanking> getCelebrityRankingProvider,
      Provider<GetFishpondInterested> getFishpondInterestedProvider) {
    return new FishpondViewModel_Factory(getFishpondDetailProvider, getFishpondModuleListProvider, getCelebrityRankingProvider, getFishpondInterestedProvider);
  }

  /**
   * Direct construction for callers holding the use cases themselves. No provider is involved, and
   * the arguments go through unchanged.
   */
  public static FishpondViewModel newInstance(GetFishpondDetail getFishpondDetail,
      GetFishpondModuleList getFishpondModuleList, GetCelebrityRanking getCelebrityRanking,
      GetFishpondInterested getFishpondInterested) {
    return new FishpondViewModel(getFishpondDetail, getFishpondModuleList, getCelebrityRanking, getFishpondInterested);
  }
}
