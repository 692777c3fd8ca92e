/*
 * Builds JoinFishpondActivity use cases for dependency injection, each holding a RemoteRepository
 * obtained from the factory's provider at the time get() runs rather than when the factory is
 * made.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinFishpondActivity_Factory implements Factory<JoinFishpondActivity> {
  private final Provider<RemoteRepository> repositoryProvider;

  public JoinFishpondActivity_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JoinFishpondActivity get() {
    return new JoinFishpondActivity(repositoryProvider.get());
  }

  public static JoinFishpondActivity_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new JoinFishpondActivity_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already have a repository in hand.
   */
  public static JoinFishpondActivity newInstance(RemoteRepository repository) {
    return new JoinFishpondActivity(repository);
  }
}
