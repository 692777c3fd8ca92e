/*
 * Builds Search use cases for Dagger from two providers, one for SearchRecordRepository and one
 * for RemoteRepository, resolving both only when get() is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.SearchRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Search_Factory implements Factory<Search> {
  private final Provider<SearchRecordRepository> daoProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public Search_Factory(Provider<SearchRecordRepository> daoProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.daoProvider = daoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Search get() {
    // Arguments must match the Search constructor's order, record repository first and remote
    // repository second; each call queries both providers and creates a new Search.
    return new Search(daoProvider.get(), repositoryProvider.get());
  }

  public static Search_Factory create(Provider<SearchRecordRepository> daoProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new Search_Factory(daoProvider, repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold both repositories, bypassing the providers.
   */
  public static Search newInstance(SearchRecordRepository dao, RemoteRepository repository) {
    return new Search(dao, repository);
  }
}
