/*
 * Supplies SearchContacts instances to Dagger, pulling the RemoteRepository out of the stored
 * Provider each time an instance is requested.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContacts_Factory implements Factory<SearchContacts> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SearchContacts_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchContacts get() {
    return new SearchContacts(repositoryProvider.get());
  }

  public static SearchContacts_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SearchContacts_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository: it constructs the use case directly
   * and skips the provider entirely.
   */
  public static SearchContacts newInstance(RemoteRepository repository) {
    return new SearchContacts(repository);
  }
}
