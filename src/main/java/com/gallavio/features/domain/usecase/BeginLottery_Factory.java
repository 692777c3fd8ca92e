/*
 * Builds BeginLottery use cases for Dagger. get() pulls one RemoteRepository from the provider and
 * passes it to newInstance, which runs the BeginLottery constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeginLottery_Factory implements Factory<BeginLottery> {
  private final Provider<RemoteRepository> repositoryProvider;

  public BeginLottery_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BeginLottery get() {
    // Each call yields a new BeginLottery, because this factory stores no instance.
    return newInstance(repositoryProvider.get());
  }

  public static BeginLottery_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new BeginLottery_Factory(repositoryProvider);
  }

  public static BeginLottery newInstance(RemoteRepository repository) {
    return new BeginLottery(repository);
  }
}
