/*
 * Supplies GetActiveScoreRule objects to Dagger, each constructed with the repository that the
 * held provider returns when get() is invoked.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveScoreRule_Factory implements Factory<GetActiveScoreRule> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetActiveScoreRule_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveScoreRule get() {
    // No GetActiveScoreRule is kept here, so each injection through get() receives its own
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveScoreRule_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetActiveScoreRule_Factory(repositoryProvider);
  }

  public static GetActiveScoreRule newInstance(RemoteRepository repository) {
    return new GetActiveScoreRule(repository);
  }
}
