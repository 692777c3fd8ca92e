/*
 * Creates RecordAdv use cases for Dagger from two sources, a RemoteRepository and an
 * AdvStatisticsRepository, each supplied through a provider held since construction; every get
 * call resolves both and returns a new instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.AdvStatisticsRepository;
import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordAdv_Factory implements Factory<RecordAdv> {
  private final Provider<RemoteRepository> repositoryProvider;

  /**
   * Provider of the AdvStatisticsRepository, passed to RecordAdv under the name dao.
   */
  private final Provider<AdvStatisticsRepository> daoProvider;

  public RecordAdv_Factory(Provider<RemoteRepository> repositoryProvider,
      Provider<AdvStatisticsRepository> daoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public RecordAdv get() {
    // Resolves the remote repository first, then the statistics one.
    return newInstance(repositoryProvider.get(), daoProvider.get());
  }

  public static RecordAdv_Factory create(Provider<RemoteRepository> repositoryProvider,
      Provider<AdvStatisticsRepository> daoProvider) {
    return new RecordAdv_Factory(repositoryProvider, daoProvider);
  }

  public static RecordAdv newInstance(RemoteRepository repository, AdvStatisticsRepository dao) {
    return new RecordAdv(repository, dao);
  }
}
