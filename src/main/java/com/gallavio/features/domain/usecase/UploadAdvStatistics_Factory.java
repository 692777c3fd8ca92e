/*
 * Builds UploadAdvStatistics for Dagger from two providers, a RemoteRepository and an
 * AdvStatisticsRepository; get resolves both and passes them to the constructor through
 * newInstance in that order.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.AdvStatisticsRepository;
import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAdvStatistics_Factory implements Factory<UploadAdvStatistics> {
  private final Provider<RemoteRepository> repositoryProvider;

  /**
   * Second dependency, also held as a provider so it is only resolved inside get.
   */
  private final Provider<AdvStatisticsRepository> daoProvider;

  public UploadAdvStatistics_Factory(Provider<RemoteRepository> repositoryProvider,
      Provider<AdvStatisticsRepository> daoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public UploadAdvStatistics get() {
    // Resolves the remote repository before the statistics repository, matching the constructor's
    // parameter order; swapping them fails to compile because the two types differ.
    return newInstance(repositoryProvider.get(), daoProvider.get());
  }

  public static UploadAdvStatistics_Factory create(Provider<RemoteRepository> repositoryProvider,
      Provider<AdvStatisticsRepository> daoProvider) {
    return new UploadAdvStatistics_Factory(repositoryProvider, daoProvider);
  }

  public static UploadAdvStatistics newInstance(RemoteRepository repository,
      AdvStatisticsRepository dao) {
    return new UploadAdvStatistics(repository, dao);
  }
}
