/*
 * Builds RankingViewModel instances: get pulls a GetRanking and a GetUserRanking from the stored
 * Providers and hands them, in that order, to newInstance, which calls the view model's
 * constructor. Every get call produces a new view model.
 */
package com.gallavio.features.presentation.ranking;

import com.gallavio.features.domain.usecase.GetRanking;
import com.gallavio.features.domain.usecase.GetUserRanking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingViewModel_Factory implements Factory<RankingViewModel> {
  private final Provider<GetRanking> getRankingProvider;

  private final Provider<GetUserRanking> getUserRankingProvider;

  public RankingViewModel_Factory(Provider<GetRanking> getRankingProvider,
      Provider<GetUserRanking> getUserRankingProvider) {
    this.getRankingProvider = getRankingProvider;
    this.getUserRankingProvider = getUserRankingProvider;
  }

  @Override
  public RankingViewModel get() {
    // Both Providers are asked anew on each call.
    return newInstance(getRankingProvider.get(), getUserRankingProvider.get());
  }

  public static RankingViewModel_Factory create(Provider<GetRanking> getRankingProvider,
      Provider<GetUserRanking> getUserRankingProvider) {
    return new RankingViewModel_Factory(getRankingProvider, getUserRankingProvider);
  }

  /**
   * Usable without Providers when both use cases are already at hand.
   */
  public static RankingViewModel newInstance(GetRanking getRanking,
      GetUserRanking getUserRanking) {
    return new RankingViewModel(getRanking, getUserRanking);
  }
}
