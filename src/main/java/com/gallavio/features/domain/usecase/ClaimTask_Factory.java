/*
 * Supplies ClaimTask objects for Dagger by storing a Provider of RemoteRepository and resolving it
 * each time get is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimTask_Factory implements Factory<ClaimTask> {
  private final Provider<RemoteRepository> repositoryProvider;

  public ClaimTask_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClaimTask get() {
    // Each call produces a separate ClaimTask; whether its repository is shared with other objects
    // depends on the provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static ClaimTask_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new ClaimTask_Factory(repositoryProvider);
  }

  public static ClaimTask newInstance(RemoteRepository repository) {
    return new ClaimTask(repository);
  }
}
