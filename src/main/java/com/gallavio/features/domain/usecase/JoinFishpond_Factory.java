/*
 * Creates JoinFishpond use cases on demand: get() asks the stored RemoteRepository provider for a
 * repository and wraps it in a newly allocated JoinFishpond each time.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinFishpond_Factory implements Factory<JoinFishpond> {
  /**
   * Captured at construction and not resolved until get().
   */
  private final Provider<RemoteRepository> repositoryProvider;

  public JoinFishpond_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JoinFishpond get() {
    return new JoinFishpond(repositoryProvider.get());
  }

  public static JoinFishpond_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new JoinFishpond_Factory(repositoryProvider);
  }

  /**
   * Same result as get() without going through a provider.
   */
  public static JoinFishpond newInstance(RemoteRepository repository) {
    return new JoinFishpond(repository);
  }
}
