/*
 * Builds SubmitOrder use cases for Dagger, obtaining their RemoteRepository lazily from the
 * Provider passed at construction.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrder_Factory implements Factory<SubmitOrder> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SubmitOrder_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitOrder get() {
    return new SubmitOrder(repositoryProvider.get());
  }

  public static SubmitOrder_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SubmitOrder_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository, with no provider involved.
   */
  public static SubmitOrder newInstance(RemoteRepository repository) {
    return new SubmitOrder(repository);
  }
}
