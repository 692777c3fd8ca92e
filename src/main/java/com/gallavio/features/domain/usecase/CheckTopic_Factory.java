/*
 * Supplies CheckTopic objects for Dagger by holding a Provider of RemoteRepository and passing its
 * result to the CheckTopic constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTopic_Factory implements Factory<CheckTopic> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CheckTopic_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckTopic get() {
    // The provider is asked on each call, and newInstance always uses new, so every get returns a
    // separate CheckTopic.
    return newInstance(repositoryProvider.get());
  }

  public static CheckTopic_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new CheckTopic_Factory(repositoryProvider);
  }

  public static CheckTopic newInstance(RemoteRepository repository) {
    return new CheckTopic(repository);
  }
}
