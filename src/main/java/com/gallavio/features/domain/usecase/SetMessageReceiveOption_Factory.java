/*
 * Produces SetMessageReceiveOption use cases for Dagger, with the RemoteRepository looked up
 * through a Provider on each request instead of at factory creation.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMessageReceiveOption_Factory implements Factory<SetMessageReceiveOption> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetMessageReceiveOption_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMessageReceiveOption get() {
    return new SetMessageReceiveOption(repositoryProvider.get());
  }

  public static SetMessageReceiveOption_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new SetMessageReceiveOption_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, skipping the provider lookup
   * that get() performs.
   */
  public static SetMessageReceiveOption newInstance(RemoteRepository repository) {
    return new SetMessageReceiveOption(repository);
  }
}
