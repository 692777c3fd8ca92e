/*
 * Supplies IsNotificationOpened use cases to the injection graph: the factory stores a
 * RemoteRepository provider, and get() resolves it and constructs a new IsNotificationOpened on
 * each call.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNotificationOpened_Factory implements Factory<IsNotificationOpened> {
  private final Provider<RemoteRepository> repositoryProvider;

  public IsNotificationOpened_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsNotificationOpened get() {
    return new IsNotificationOpened(repositoryProvider.get());
  }

  /**
   * A new factory per call; the provider is kept as given and not invoked here.
   */
  public static IsNotificationOpened_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new IsNotificationOpened_Factory(repositoryProvider);
  }

  public static IsNotificationOpened newInstance(RemoteRepository repository) {
    return new IsNotificationOpened(repository);
  }
}
